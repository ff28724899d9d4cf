/*
 * Holds the add icon, the tab list and the clear-all text of the tabs screen as final public
 * fields. The subclass sets them once.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public abstract class TabsBaseBinding extends NoVariablesBinding {

    public final ImageView imgAdd;
    public final RecyclerView rvTabs;
    public final TextView tvClearAll;

    public TabsBaseBinding(final Object o, final View view, final ImageView imgAdd, final RecyclerView rvTabs, final TextView tvClearAll) {
        super(o, view, 0);
        this.imgAdd = imgAdd;
        this.rvTabs = rvTabs;
        this.tvClearAll = tvClearAll;
    }
}
