/*
 * Holds two image views and a title text view as final public fields. A subclass sets them once
 * through this constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;


public abstract class ImageTextBaseBinding extends NoVariablesBinding {

    public static final int DEFAULT_VALUE;
    public final ImageView imgFirst;

    public final ImageView imgSecond;
    public final TextView tvTitle;

    static {
        DEFAULT_VALUE = 0;
    }

    public ImageTextBaseBinding(final Object o, final View view, final ImageView imgFirst, final ImageView imgSecond, final TextView tvTitle) {
        super(o, view, 0);
        this.imgFirst = imgFirst;
        this.imgSecond = imgSecond;
        this.tvTitle = tvTitle;
    }
}
