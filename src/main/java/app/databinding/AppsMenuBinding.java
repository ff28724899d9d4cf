/*
 * Binds an apps menu screen: a root layout with an included square-ad layout, a bottom bar, a menu
 * row and a RecyclerView of apps, all placed by mapBindings into a seven-entry array. The
 * constructor links the included ad binding as a child, tags the root view with this binding and
 * invalidates it. Invalidation, the pending check and execution each touch this binding's dirty
 * word and then pass on to the ad binding. Nothing is bound to the other views here, so callers
 * reach them through the root.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sytevio.safe.browser.privatebrowser.R;

public final class AppsMenuBinding extends SimpleBaseBinding {

    public static final ViewDataBinding.IncludedLayouts APPS_INCLUDES;
    public static final SparseIntArray APPS_VIEW_IDS;
    public final AdContainerBaseBinding includedAds;
    public long dirtyFlags;

    static {
        // Seven slots: 0 is the root, 1 is the ad include, and 2 to 6 take the ids below in the
        // order listed. For example, R.id.rv_apps lands in slot 6, and that slot is cast to
        // RecyclerView.
        APPS_INCLUDES = new ViewDataBinding.IncludedLayouts(7);
        APPS_INCLUDES.setIncludes(0, new String[] {"include_squre_ads"}, new int[] {1}, new int[] {R.layout.include_squre_ads});
        APPS_VIEW_IDS = new SparseIntArray();
        APPS_VIEW_IDS.put(R.id.tv_head, 2);
        APPS_VIEW_IDS.put(R.id.ll_bottom, 3);
        APPS_VIEW_IDS.put(R.id.tv_start, 4);
        APPS_VIEW_IDS.put(R.id.lin_menu, 5);
        APPS_VIEW_IDS.put(R.id.rv_apps, 6);
    }

    public AppsMenuBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, APPS_INCLUDES, APPS_VIEW_IDS));
    }

    private AppsMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.dirtyFlags = 0xFFFFFFFFFFFFFFFFL;
        LinearLayout lin_menu = (LinearLayout) bindings[5];
        LinearLayout ll_bottom = (LinearLayout) bindings[3];
        RecyclerView rv_apps = (RecyclerView) bindings[6];
        TextView tv_head = (TextView) bindings[2];
        TextView tv_start = (TextView) bindings[4];
        this.includedAds = (AdContainerBaseBinding) bindings[1];
        // link the included layout back to this binding
        if (this.includedAds != null) {
            setContainedBinding(this.includedAds);
        }
        RelativeLayout rl_main = (RelativeLayout)bindings[0] ;
        // Clears the tag mapBindings used to find the root. Both the root and the included ad
        // layout must be present, because later calls use them without checks.
        rl_main.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        includedAds.invalidateAll();
        // Schedules executeBindings through ViewDataBinding. Clearing dirtyFlags there is what
        // turns hasPendingBindings false again.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The screen still counts as pending while the ad binding has work left, even after this
        // binding's own flag has been cleared.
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
