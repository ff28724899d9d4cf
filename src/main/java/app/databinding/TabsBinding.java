/*
 * Connects the tabs screen, whose root is a RelativeLayout, to the three views kept by
 * TabsBaseBinding. Six views are mapped by id into a seven-slot array, and only the add icon, tab
 * list and clear-all text reach the base. mDirtyFlags is the only state: invalidateAll sets it to
 * 1, and executeBindings resets it to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sytevio.safe.browser.privatebrowser.R;

public final class TabsBinding extends TabsBaseBinding {

    public static final SparseIntArray VIEW_IDS;
    public long mDirtyFlags;
    
    static {
        VIEW_IDS = new SparseIntArray();
        // Slot 0 is the root, so ids take slots 1 to 6. For example, R.id.imgadd becomes slot 5.
        TabsBinding.VIEW_IDS.put(R.id.Toolbar, 1);
        TabsBinding.VIEW_IDS.put(R.id.rvtabs, 2);
        TabsBinding.VIEW_IDS.put(R.id.lytBottom, 3);
        TabsBinding.VIEW_IDS.put(R.id.tvClearAll, 4);
        TabsBinding.VIEW_IDS.put(R.id.imgadd, 5);
        TabsBinding.VIEW_IDS.put(R.id.tvPrivate, 6);
    }

    public TabsBinding(final DataBindingComponent bindingComponent, final View view) {
        // Seven slots cover the root plus the six mapped views. Adding a view means raising this
        // count with the map.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, VIEW_IDS));
    }

    private TabsBinding(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        // The base order is add icon, tab list, clear-all text, so the slots are read as 5, 2, 4.
        super(bindingComponent, view, (ImageView) bindings[5], (RecyclerView) bindings[2], (TextView) bindings[4]);
        // Checked casts for views the base binding does not keep
        final Toolbar toolbar = (Toolbar) bindings[1];
        final RelativeLayout lytBottom = (RelativeLayout) bindings[3];
        final TextView tvPrivate = (TextView) bindings[6];
        // All bits are set only until invalidateAll below narrows them to 1.
        this.mDirtyFlags = -1L;
        ((RelativeLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // This leaves the flags at 1, so hasPendingBindings is true until executeBindings clears
        // them.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No variables exist, so executing only clears the flag under the instance lock.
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
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // requestRebind is called outside the lock after the flag is set.
        this.requestRebind();
    }
}
