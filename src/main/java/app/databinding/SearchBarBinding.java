/*
 * Binds a search bar layout. It maps nine ids to slots 1 to 9 of a ten-entry array, with the root
 * RelativeLayout in slot 0. Four of these views go to SearchBarBaseBinding. The other views are
 * only cast, so callers needing them must find them through the root. The three overrides handle a
 * single dirty word.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sytevio.safe.browser.privatebrowser.R;

public final class SearchBarBinding extends SearchBarBaseBinding {

    public static final SparseIntArray SEARCH_VIEW_IDS;

    public long dirtyFlags;

    static {
        // Slot numbers must agree with the casts below. For example, R.id.et_search_bar goes to
        // slot 7, which is cast to EditText and becomes searchInput.
        SEARCH_VIEW_IDS = new SparseIntArray();
        SEARCH_VIEW_IDS.put(R.id.rl_top, 1);
        SEARCH_VIEW_IDS.put(R.id.tv_title, 2);
        SEARCH_VIEW_IDS.put(R.id.tv_descreption, 3);
        SEARCH_VIEW_IDS.put(R.id.btn_home, 4);
        SEARCH_VIEW_IDS.put(R.id.btn_settings, 5);
        SEARCH_VIEW_IDS.put(R.id.cv_search, 6);
        SEARCH_VIEW_IDS.put(R.id.et_search_bar, 7);
        SEARCH_VIEW_IDS.put(R.id.btn_search_cancel, 8);
        SEARCH_VIEW_IDS.put(R.id.btn_search, 9);
    }

    public SearchBarBinding(DataBindingComponent bindingComponent, View root) {
        // No included layouts. Ten slots cover the root plus nine ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, SEARCH_VIEW_IDS));
    }

    private SearchBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to fields as follows: 4 homeButton, 6 searchCard, 7 searchInput and 0
        // rootLayout.
        super(bindingComponent, root,(ImageView) bindings[4],(CardView)bindings[6], (EditText)bindings[7],(RelativeLayout)bindings[0]);
        this.dirtyFlags = 0xFFFFFFFFFFFFFFFFL;

        // Each of these casts throws ClassCastException if the view in the layout has a different
        // class, even though the locals are not kept.
        ImageView btn_search = (ImageView) bindings[9];
        ImageView btn_search_cancel = (ImageView) bindings[8];
        ImageView btn_settings = (ImageView) bindings[5];
        RelativeLayout rl_top = (RelativeLayout) bindings[1];
        TextView tv_descreption = (TextView) bindings[3];
        TextView tv_title = (TextView) bindings[2];

        // Clears the layout tag on the slot-0 root after the base class has stored it.
        rootLayout.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // Schedules executeBindings. Until that runs, hasPendingBindings returns true.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

}
