/*
 * Base for targets that show a load in an ImageView. Subclasses only convert the resource in
 * setResource, while this class clears the view and shows placeholder or error drawables. It also
 * keeps any animated result running only while the lifecycle is started.
 */
package app.image.targets;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public abstract class ImageViewTarget<Z> extends ViewTarget<ImageView, Z> {
    public Animatable animatable;

    public ImageViewTarget(ImageView imageView) {
        super(imageView);
    }

    public abstract void setResource(Z resource);

    @Override
    public final void onResourceReady(Object resource) {
        setResource((Z) resource);
        // An animated result is started now and kept, so onStop and onStart can pause and resume
        // it.
        if (resource instanceof Animatable) {
            Animatable animatable2 = (Animatable) resource;
            this.animatable = animatable2;
            animatable2.start();
            return;
        }
        this.animatable = null;
    }

    @Override
    public final void onLoadFailed(Drawable drawable) {
        // Clearing comes first so the error drawable set next is what stays shown; in the reverse
        // order, that drawable would be blanked.
        setResource(null);
        this.animatable = null;
        this.view.setImageDrawable(drawable);
    }

    @Override
    public final void onLoadStarted(Drawable drawable) {
        setResource(null);
        this.animatable = null;
        this.view.setImageDrawable(drawable);
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
        super.onLoadCleared(drawable);
        Animatable animatable2 = this.animatable;
        if (animatable2 != null) {
            // The animation is stopped before the reference is dropped, or it would keep running
            // with nothing left to stop it.
            animatable2.stop();
        }
        setResource(null);
        this.animatable = null;
        this.view.setImageDrawable(drawable);
    }

    @Override
    public final void onStart() {
        Animatable animatable2 = this.animatable;
        if (animatable2 != null) {
            animatable2.start();
        }
    }

    @Override
    public final void onStop() {
        Animatable animatable2 = this.animatable;
        if (animatable2 != null) {
            animatable2.stop();
        }
    }
}
