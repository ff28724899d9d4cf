/*
 * Binds the browser menu layout. It maps eight ids to slots 1 to 8 of a nine-entry array, with the
 * root in slot 0, and hands each view to the matching field of BrowserMenuBaseBinding. The menu
 * binds no variables, so the three overrides only set and clear one dirty word.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sytevio.safe.browser.privatebrowser.R;

public final class BrowserMenuBinding extends BrowserMenuBaseBinding {

    public static final SparseIntArray BROWSER_VIEW_IDS;

    public long dirtyFlags;

    static {
        // Slot numbers here must agree with the casts in the private constructor. For example,
        // R.id.imgcopy goes to slot 2, which is cast to ImageView and becomes copyIcon.
        BROWSER_VIEW_IDS = new SparseIntArray();
        BROWSER_VIEW_IDS.put(R.id.imgrefresh, 1);
        BROWSER_VIEW_IDS.put(R.id.imgcopy, 2);
        BROWSER_VIEW_IDS.put(R.id.imgshare, 3);
        BROWSER_VIEW_IDS.put(R.id.imgbookmark,4);
        BROWSER_VIEW_IDS.put(R.id.imgaddtab, 5);
        BROWSER_VIEW_IDS.put(R.id.imghistry, 6);
        BROWSER_VIEW_IDS.put(R.id.imgbookmarks, 7);
        BROWSER_VIEW_IDS.put(R.id.imgprivate, 8);
    }



    public BrowserMenuBinding(DataBindingComponent bindingComponent, View root) {
        // Passing null for included layouts means this menu has no include. A size of 9 covers the
        // root plus the eight ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, BROWSER_VIEW_IDS));
    }

    private BrowserMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to fields as follows: 5 addTabButton, 4 bookmarkButton, 7 bookmarksButton, 2
        // copyIcon, 6 historyButton, 8 privateButton, 1 refreshIcon, 3 shareButton and 0
        // rootLayout.
        super(bindingComponent, root, (LinearLayout)bindings[5],(LinearLayout)bindings[4]
        ,(LinearLayout)bindings[7], (ImageView)bindings[2], (LinearLayout)bindings[6],  (LinearLayout)bindings[8]
        ,(ImageView)bindings[1], (LinearLayout)bindings[3], (LinearLayout)bindings[0] );
        this.dirtyFlags = 0xFFFFFFFFFFFFFFFFL;
        // rootLayout is the slot-0 view. Its layout tag is cleared once the base constructor has
        // stored it.
        rootLayout.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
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
        // Only clears the flag. There are no expressions to apply, so running this simply ends the
        // pending state.
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }


}
