/*
 * Contract between a load request and whatever receives its result. It combines size reporting,
 * request storage and load callbacks with the start, stop and destroy lifecycle events.
 */
package app.image.targets;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.SizeReadyCallback;

/**
 * Target of a load request, receiving its size, request and load callbacks.
 */
public interface TargetCallbacks<R> extends LifecycleListener {
    void getSize(SizeReadyCallback cb);

    void removeCallback(SizeReadyCallback cb);

    void setRequest(Request request);

    Request getRequest();

    void onLoadStarted(Drawable placeholderDrawable);

    void onLoadFailed(Drawable errorDrawable);

    /**
     * The resource is typed Object, so implementations cast it themselves.
     */
    void onResourceReady(Object resource);

    void onLoadCleared(Drawable placeholderDrawable);
}
