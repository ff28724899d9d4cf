/*
 * Builds an AdContainerBaseBinding over an inflated root. The library collects the root's views
 * into a three-slot array, and each slot is cast into a base field. No variables are bound, so the
 * only state is a dirty flag: invalidateAll sets it, executeBindings clears it, and
 * hasPendingBindings reports whether it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.sytevio.safe.browser.privatebrowser.R;

public final class AdContainerBinding extends AdContainerBaseBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is kept for the root, so these ids take 1 and 2, and the array passed to mapBindings
    // needs 3 entries.
    sViewsWithIds.put(R.id.tv_placeholder, 1);
    sViewsWithIds.put(R.id.fl_ads, 2);
  }

  public long mDirtyFlags;

  public AdContainerBinding(DataBindingComponent component, View rootView) {
    this(component, rootView, ViewDataBinding.mapBindings(component, rootView, 3, null, sViewsWithIds));
  }

  private AdContainerBinding(DataBindingComponent component, View rootView, Object[] bindings) {
    super(component, rootView,
        (FrameLayout) bindings[2],
        (RelativeLayout) bindings[0],
        (TextView) bindings[1]);
    // Replaced with 1 by invalidateAll at the end of the constructor.
    this.mDirtyFlags = -1;
    this.rootLayout.setTag(null);
    rootView.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      this.mDirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 1;
    }
    requestRebind();
  }

}
