/*
 * Maps the same two ids into the same slots as AdContainerBinding and feeds them to
 * AdPlaceholderBaseBinding in the same order. The dirty flag goes from -1 to 1 during construction
 * and stays 1 until executeBindings sets it to 0. hasPendingBindings is true whenever the flag is
 * not 0.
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

public final class AdPlaceholderBinding extends AdPlaceholderBaseBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_placeholder, 1);
    sViewsWithIds.put(R.id.fl_ads, 2);
  }

  public long mDirtyFlags;

  public AdPlaceholderBinding(DataBindingComponent component, View rootView) {
    this(component, rootView, ViewDataBinding.mapBindings(component, rootView, 3, null, sViewsWithIds));
  }

  private AdPlaceholderBinding(DataBindingComponent component, View rootView, Object[] bindings) {
    super(component, rootView,
        (FrameLayout) bindings[2],
        (RelativeLayout) bindings[0],
        (TextView) bindings[1]);
    // Every bit is set at first; invalidateAll below replaces this with 1, so a finished object
    // never holds -1.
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
