/*
 * Connects the search layout to SearchBaseBinding, including an embedded banner layout whose
 * binding this class owns. The constructor maps ten slots, passes seven of them to the base and
 * registers the banner as contained. Afterward the banner follows this binding's lifecycle:
 * invalidateAll, hasPendingBindings and executeBindings each act on this binding's flags and then
 * on the banner's.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.sytevio.safe.browser.privatebrowser.R;

public final class SearchBinding extends SearchBaseBinding {

    public static final IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;
    public long mDirtyFlags;

    static {
        // The include is declared on slot 0, the root, and its binding goes to slot 1. The id map
        // therefore starts at slot 2. For example, R.id.refres lands at slot 6 and becomes the
        // refresh field.
        IncludedLayouts includes = new IncludedLayouts(10);
        INCLUDES = includes;
        includes.setIncludes(0, new String[]{ "include_layout_banner" }, new int[]{ 1 }, new int[]{ R.layout.include_layout_banner });
        SparseIntArray viewIds = new SparseIntArray();
        VIEW_IDS = viewIds;
        viewIds.put(R.id.lytSearch, 2);
        VIEW_IDS.put(R.id.rlgoogle, 3);
        VIEW_IDS.put(R.id.etSearch, 4);
        VIEW_IDS.put(R.id.googleMic, 5);
        VIEW_IDS.put(R.id.refres, 6);
        VIEW_IDS.put(R.id.menu, 7);
        VIEW_IDS.put(R.id.viewpager2, 8);
        VIEW_IDS.put(R.id.framelyt, 9);
    }

    public SearchBinding(final DataBindingComponent bindingComponent, final View view) {
        // The count 10 must stay one above the highest mapped slot, 9 for the frame layout, and
        // match the IncludedLayouts size.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, INCLUDES, VIEW_IDS));
    }

    private SearchBinding(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        // Arguments follow the base parameter order. The root RelativeLayout at slot 0 fills
        // rootLayout, and the banner binding at slot 1 fills includeBanner.
        super(bindingComponent, view, (EditText) bindings[4], (FrameLayout) bindings[9], (ImageView) bindings[5], (AdPlaceholderBaseBinding) bindings[1], (RelativeLayout) bindings[0], (ImageView) bindings[6], (ViewPager2) bindings[8]);
        // Checked casts for views the base binding does not keep
        final RelativeLayout lytSearch = (RelativeLayout) bindings[2];
        final ImageView menu = (ImageView) bindings[7];
        final RelativeLayout rlGoogle = (RelativeLayout) bindings[3];
        // This value is short-lived, because invalidateAll at the end of the constructor sets the
        // flags to 2.
        this.mDirtyFlags = -1L;
        // The banner is null-checked only here. executeBindings, hasPendingBindings and
        // invalidateAll call it unconditionally afterwards.
        final AdPlaceholderBaseBinding includeBanner = this.includeBanner;
        if (includeBanner != null) {
            setContainedBinding(includeBanner);
        }
        // rootLayout is the same slot-0 view that was passed in. Its plain tag is cleared, while
        // the keyed R.id.dataBinding tag set next keeps the link to this binding.
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // This must follow setContainedBinding, because invalidateAll also invalidates the banner.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // The banner runs its pending bindings after this binding's flags are already cleared
        // under the lock.
        executeBindingsOn(this.includeBanner);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // The banner is asked only when this binding has nothing pending itself.
        if (this.includeBanner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks pending work. The banner is invalidated next, and one rebind
            // is then requested for both.
            this.mDirtyFlags = 2L;
        }
        this.includeBanner.invalidateAll();
        this.requestRebind();
    }
}
