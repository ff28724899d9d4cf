/*
 * Connects the bookmark item card to the remove button and three text views kept by
 * ItemTextBaseBinding. The views are gathered into a five-slot array by VIEW_IDS and passed to the
 * base, and the binding is stored on the root view. After that, a single dirty flag tracks whether
 * a rebind is pending: invalidateAll sets it and executeBindings clears it.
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

public final class BookmarkItemBinding extends ItemTextBaseBinding {

    public static final SparseIntArray VIEW_IDS;
    public long mDirtyFlags;

    
    static {
        VIEW_IDS = new SparseIntArray();
        BookmarkItemBinding.VIEW_IDS.put(R.id.tvLetter, 1);
        BookmarkItemBinding.VIEW_IDS.put(R.id.tvName, 2);
        BookmarkItemBinding.VIEW_IDS.put(R.id.tvBookmark, 3);
        BookmarkItemBinding.VIEW_IDS.put(R.id.btnremove, 4);
    }

    public BookmarkItemBinding(final DataBindingComponent bindingComponent, final View view) {
        // Five slots cover the root at 0 and the four mapped views at 1 to 4. A view added to
        // VIEW_IDS at 5 needs this count raised as well.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, VIEW_IDS));
    }

    private BookmarkItemBinding(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        // The base wants the remove button, the bookmark text, the letter and then the name. So
        // the slots are read in the order 4, 3, 1, 2, not in VIEW_IDS order.
        super(bindingComponent, view, (ImageView) bindings[4], (TextView) bindings[3], (TextView) bindings[1], (TextView) bindings[2]);
        // All bits are set here only briefly, because invalidateAll below replaces them with 1.
        this.mDirtyFlags = -1L;
        ((CardView) bindings[0]).setTag(null);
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
        // requestRebind is called after the synchronized block, so it never runs while this
        // binding's lock is held.
        this.requestRebind();
    }
}
