/*
 * Connects the app item layout, a LinearLayout holding an image, a name label and an add button,
 * to the two views that ItemBaseBinding keeps. The public constructor gathers the views into an
 * array, and the private one passes the array on and marks the binding dirty. The layout has no
 * variables, so mDirtyFlags is its only state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sytevio.safe.browser.privatebrowser.R;

public final class AppItemBinding extends ItemBaseBinding {

    public static final SparseIntArray VIEW_IDS;
    public long mDirtyFlags;

    
    static {
        // Slot 0 is always the root, so the id map starts at 1. For example, the view with
        // R.id.tvname lands in slot 2.
        VIEW_IDS = new SparseIntArray();
        AppItemBinding.VIEW_IDS.put(R.id.appimage, 1);
        AppItemBinding.VIEW_IDS.put(R.id.tvname, 2);
        AppItemBinding.VIEW_IDS.put(R.id.addbtn, 3);
    }

    public AppItemBinding(final DataBindingComponent bindingComponent, final View view) {
        // The count 4 must stay one above the highest slot in VIEW_IDS, or mapBindings has no room
        // for the add button at slot 3.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, VIEW_IDS));
    }

    private AppItemBinding(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        // The base takes the add button (slot 3) before the image (slot 1). Both base parameters
        // are plain View, so swapping these slots would still compile but would fill the wrong
        // fields.
        super(bindingComponent, view, (ImageView) bindings[3], (ImageView) bindings[1]);
        // Checked cast for a view the base binding does not keep
        final TextView tvName = (TextView) bindings[2];
        this.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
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
        // After this, hasPendingBindings reports true until executeBindings resets the flags to 0.
        this.requestRebind();
    }
}
