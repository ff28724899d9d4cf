/*
 * Connects the history item card to the remove button and two text views kept by
 * HistoryItemBaseBinding. The constructor maps the views by VIEW_IDS into a four-slot array,
 * passes the array to the base and stores the binding on the root. From then on, mDirtyFlags alone
 * records whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sytevio.safe.browser.privatebrowser.R;

public final class HistoryItemBinding extends HistoryItemBaseBinding {

    public static final SparseIntArray VIEW_IDS;
    public long mDirtyFlags;

    static {
        VIEW_IDS = new SparseIntArray();
        // Slot 0 is the root card, so mapped ids take slots 1 to 3. For example, R.id.btnremove
        // becomes slot 3.
        HistoryItemBinding.VIEW_IDS.put(R.id.tvName, 1);
        HistoryItemBinding.VIEW_IDS.put(R.id.tvHistory, 2);
        HistoryItemBinding.VIEW_IDS.put(R.id.btnremove, 3);
    }

    public HistoryItemBinding(final DataBindingComponent bindingComponent, final View view) {
        // The count 4 is one above the highest mapped slot. Both must change together if a view is
        // added.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, VIEW_IDS));
    }

    private HistoryItemBinding(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        // Base order is remove button, history text, name, so slots are read as 3, 2, 1. A wrong
        // slot here fails only with a ClassCastException if the view types differ.
        super(bindingComponent, view, (ImageView) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
        this.mDirtyFlags = -1L;
        ((CardView) bindings[0]).setTag(null);
        // Keying the binding under R.id.dataBinding on the root lets it be looked up from that
        // view later.
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There are no variables to bind, so executing bindings only clears the pending state.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        // The flags stay 1 until executeBindings clears them, so hasPendingBindings returns true
        // until then.
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
}
