/*
 * Maps three ids plus the root into four slots and passes the frame and the native ad layout to
 * ItemBaseBinding's constructor, slot 3 first and slot 2 second. The placeholder text view is cast
 * but not stored. The binding has no variables, so the dirty flag is its only state.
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
import com.facebook.ads.NativeAdLayout;

public final class NativeAdBinding2 extends ItemBaseBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_placeholder, 1);
    sViewsWithIds.put(R.id.native_ad_container, 2);
    sViewsWithIds.put(R.id.frameNativeAd, 3);
  }

  public long mDirtyFlags;

  public NativeAdBinding2(DataBindingComponent component, View rootView) {
    this(component, rootView, ViewDataBinding.mapBindings(component, rootView, 4, null, sViewsWithIds));
  }

  private NativeAdBinding2(DataBindingComponent component, View rootView, Object[] bindings) {
    // Base argument order differs from slot order: the FrameLayout from frameNativeAd in slot 3
    // comes before the NativeAdLayout in slot 2. A view of another type in either slot throws
    // ClassCastException.
    super(component, rootView,
        (FrameLayout) bindings[3],
        (NativeAdLayout) bindings[2]);
    // View without a field, cast only for its type check
    TextView placeholderText = (TextView) bindings[1];
    // Replaced with 1 by invalidateAll before the constructor returns.
    this.mDirtyFlags = -1;
    ((RelativeLayout) bindings[0]).setTag(null);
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
