/*
 * Puts a loaded Drawable into the wrapped ImageView; when the base calls setResource(null), the
 * view is cleared before a placeholder is shown.
 */
package app.image.targets;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public final class DrawableViewTarget extends ImageViewTarget {
    public DrawableViewTarget(ImageView imageView) {
        super(imageView);
    }

    @Override
    public final void setResource(Object resource) {
        ((ImageView) this.view).setImageDrawable(((Drawable) resource));
    }
}
