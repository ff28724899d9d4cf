/*
 * Puts a loaded Bitmap into the wrapped ImageView; a null resource, which the base passes on
 * start, failure and clear, empties the view.
 */
package app.image.targets;

import android.graphics.Bitmap;
import android.widget.ImageView;

public final class BitmapViewTarget extends ImageViewTarget {
    public BitmapViewTarget(ImageView imageView) {
        super(imageView);
    }
    @Override
    public final void setResource(Object resource) {
        ((ImageView) this.view).setImageBitmap(((Bitmap) resource));
    }
}
