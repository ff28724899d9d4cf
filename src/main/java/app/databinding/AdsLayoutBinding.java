/*
 * Binds an ad screen made of a root layout, an included square-ad layout and three views looked up
 * by id. The static tables tell mapBindings where each view goes in a five-entry array. The
 * constructor takes the included binding from that array, links it as a child, tags the root view
 * with this binding and invalidates it. The three overrides then act on one dirty word and forward
 * each call to the included ad binding, so the child updates together with its parent.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sytevio.safe.browser.privatebrowser.R;

/**
 * Extends ItemBaseBinding, which the private constructor calls with only the component and the
 * root.
 */
public final class AdsLayoutBinding extends ItemBaseBinding {

    public static final ViewDataBinding.IncludedLayouts ADS_INCLUDES;
    public static final SparseIntArray ADS_VIEW_IDS;
    public final AdContainerBaseBinding includedAds;
    public long dirtyFlags;

    static {
        // There are five slots: 0 is the root, 1 is the included layout and 2 to 4 are the views
        // found by id. The include is declared under slot 0, so mapBindings looks for it inside
        // the root.
        ADS_INCLUDES = new ViewDataBinding.IncludedLayouts(5);
        ADS_INCLUDES.setIncludes(0, new String[] {"include_squre_ads"}, new int[] {1}, new int[] {R.layout.include_squre_ads});
        ADS_VIEW_IDS = new SparseIntArray();
        ADS_VIEW_IDS.put(R.id.tv_head, 2);
        ADS_VIEW_IDS.put(R.id.rl_start, 3);
        ADS_VIEW_IDS.put(R.id.tv_start, 4);
    }

    public AdsLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, ADS_INCLUDES, ADS_VIEW_IDS));
    }

    private AdsLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // Starts with every bit set, but the invalidateAll call at the end of the constructor
        // replaces this with the single bit 0x1.
        this.dirtyFlags = 0xFFFFFFFFFFFFFFFFL;
        RelativeLayout rl_start = (RelativeLayout) bindings[3];
        TextView tv_head = (TextView) bindings[2];
        TextView tv_start = (TextView) bindings[4];
        this.includedAds = (AdContainerBaseBinding) bindings[1];
        // link the included layout back to this binding
        if (this.includedAds != null) {
            setContainedBinding(this.includedAds);
        }
        RelativeLayout rl_main = (RelativeLayout)bindings[0] ;
        // Clears the layout tag that mapBindings used to find the root, so the view no longer
        // carries it.
        rl_main.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // This call and the two overrides below use includedAds with no null check, so the layout
        // must contain the include.
        includedAds.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (includedAds.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
        executeBindingsOn(includedAds);
    }

}
