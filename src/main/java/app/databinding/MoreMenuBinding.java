/*
 * Binds a "more" menu screen: a root with an included square-ad layout, a header, a start label
 * and four option rows plus a bottom bar. mapBindings places these in a nine-entry array. The
 * constructor links the ad binding as a child, clears the root's layout tag, tags the root view
 * with this binding and invalidates it. Every override keeps this binding and the ad binding in
 * step, first updating its own dirty word and then forwarding to includedAds.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sytevio.safe.browser.privatebrowser.R;

public final class MoreMenuBinding extends SimpleBaseBinding {
    public static final ViewDataBinding.IncludedLayouts MORE_INCLUDES;
    public static final SparseIntArray MORE_VIEW_IDS;
    public final AdContainerBaseBinding includedAds;
    public long dirtyFlags;
    static {
        // Nine slots: 0 is the root, 1 the ad include, and 2 to 8 the ids put below. For example,
        // R.id.ll_more goes to slot 8, which is cast to LinearLayout.
        MORE_INCLUDES = new ViewDataBinding.IncludedLayouts(9);
        MORE_INCLUDES.setIncludes(0, new String[] {"include_squre_ads"}, new int[] {1}, new int[] {R.layout.include_squre_ads});
        MORE_VIEW_IDS = new SparseIntArray();
        MORE_VIEW_IDS.put(R.id.tv_head, 2);
        MORE_VIEW_IDS.put(R.id.ll_bottom_app, 3);
        MORE_VIEW_IDS.put(R.id.tv_start, 4);
        MORE_VIEW_IDS.put(R.id.ll_rate, 5);
        MORE_VIEW_IDS.put(R.id.ll_privacy, 6);
        MORE_VIEW_IDS.put(R.id.ll_share, 7);
        MORE_VIEW_IDS.put(R.id.ll_more, 8);
    }
    public MoreMenuBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, MORE_INCLUDES, MORE_VIEW_IDS));
    }
    /**
     * Slot types must match the casts. A view in the layout with a different class would throw
     * ClassCastException here.
     */
    private MoreMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.dirtyFlags = 0xFFFFFFFFFFFFFFFFL;
        LinearLayout ll_bottom_app = (LinearLayout) bindings[3];
        LinearLayout ll_more = (LinearLayout) bindings[8];
        LinearLayout ll_privacy = (LinearLayout) bindings[6];
        LinearLayout ll_rate = (LinearLayout) bindings[5];
        LinearLayout ll_share = (LinearLayout) bindings[7];
        TextView tv_head = (TextView) bindings[2];
        TextView tv_start = (TextView) bindings[4];
        this.includedAds = (AdContainerBaseBinding) bindings[1];
        // link the included layout back to this binding
        if (this.includedAds != null) {
            setContainedBinding(this.includedAds);
        }
        RelativeLayout rl_main = (RelativeLayout)bindings[0] ;
        // Clears the layout tag that mapBindings used to locate the root.
        rl_main.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        // Relies on the include being present, since includedAds is used here without the null
        // check made in the constructor.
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
        // Reports work as pending while the ad binding is still dirty, even after this binding's
        // own flag is clear.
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
        // Runs the ad binding's pending work as part of this pass, so one executeBindings call
        // refreshes both.
        executeBindingsOn(includedAds);
    }
}
