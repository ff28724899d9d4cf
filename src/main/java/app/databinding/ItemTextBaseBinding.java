/*
 * Holds a remove button and three text views (bookmark, letter, name) as final public fields. The
 * subclass passes them in, in the constructor's fixed order, which differs from the order of the
 * layout's ids.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;


public abstract class ItemTextBaseBinding extends NoVariablesBinding {

    public static final int DEFAULT_VALUE;
    public final ImageView btnRemove;
    public final TextView tvBookmark;
    
    public final TextView tvLetter;
    public final TextView tvName;

    static {
        DEFAULT_VALUE = 0;
    }

    public ItemTextBaseBinding(final Object o, final View view, final ImageView btnRemove, final TextView tvBookmark, final TextView tvLetter, final TextView tvName) {
        super(o, view, 0);
        this.btnRemove = btnRemove;
        this.tvBookmark = tvBookmark;
        this.tvLetter = tvLetter;
        this.tvName = tvName;
    }
}
