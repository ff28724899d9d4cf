/*
 * Keeps the view it was given; clearing a load leaves whatever the view shows untouched.
 */
package app.image.targets;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * A target that shows its resource in a view.
 */
public abstract class ViewTarget<T extends View, Z> extends BaseTarget<Z> {
    public final T view;

    public ViewTarget(T view) {
        this.view = view;
    }

    @Override
    public void onLoadCleared(Drawable placeholderDrawable) {
        // No-op
    }
}
