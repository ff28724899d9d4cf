/*
 * Holds the remove button and the two text views of a history item as final public fields. The
 * subclass sets them once through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;


public abstract class HistoryItemBaseBinding extends NoVariablesBinding {

    public static final int DEFAULT_VALUE;
    public final ImageView btnRemove;
    public final TextView tvHistory;
    public final TextView tvName;

    static {
        DEFAULT_VALUE = 0;
    }

    public HistoryItemBaseBinding(final Object o, final View view, final ImageView btnRemove, final TextView tvHistory, final TextView tvName) {
        super(o, view, 0);
        this.btnRemove = btnRemove;
        this.tvHistory = tvHistory;
        this.tvName = tvName;
    }
}
