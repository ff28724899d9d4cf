/*
 * Shared base for Glide targets that load at the image's original size. It stores the request
 * Glide hands over, reports a fixed size at once, and leaves the lifecycle and load callbacks
 * empty so subclasses can override those that are not final.
 */
package app.image.targets;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.util.Util;

/**
 * A base Target that implements size and request tracking so other targets don't have to reimplement them.
 */
public abstract class BaseTarget<T> implements TargetCallbacks<T> {
    /**
     * This is null until setRequest runs, and getRequest returns whatever was stored last.
     */
    public Request request;

    public final int width;
    public final int height;

    public BaseTarget() {
        int overrideWidth=Integer.MIN_VALUE;
        int overrideHeight=Integer.MIN_VALUE;

        // Integer.MIN_VALUE is Glide's Target.SIZE_ORIGINAL, which isValidDimensions accepts, so
        // with these fixed values the check never throws.
        if (!Util.isValidDimensions(overrideWidth, overrideHeight)) {
            throw new IllegalArgumentException(
                    "Width and height must both be > 0 or Target#SIZE_ORIGINAL," + " but given width: " + overrideWidth + " and height: " + overrideHeight);
        }

        width = Integer.MIN_VALUE;
        height = Integer.MIN_VALUE;
    }

    @Override
    public final void setRequest(Request request) {
        this.request = request;
    }

    @Override
    public final void getSize(SizeReadyCallback cb) {
        // The size is answered synchronously without measuring any view, so removeCallback never
        // has a pending callback to drop.
        cb.onSizeReady(width, height);
    }

    @Override
    public final void removeCallback(SizeReadyCallback cb) {
        // No-op
    }

    @Override
    public final Request getRequest() {
        return request;
    }

    /**
     * Not final, so subclasses can react to failures.
     */
    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        //No-op
    }

    @Override
    public void onLoadStarted(Drawable placeholderDrawable) {
        //No-op
    }

    @Override
    public final void onDestroy() {
        //No-op
    }

    @Override
    public void onStart() {
        //No-op
    }

    @Override
    public void onStop() {
        //No-op
    }
}
