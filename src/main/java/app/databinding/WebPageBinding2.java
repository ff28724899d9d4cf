/*
 * Builds a WebPageBinding2 from an eight-slot array the library fills by id. Six slots are cast
 * into the base fields, and one header card is cast only to check its type. Construction ends with
 * the dirty flag at 1 and a rebind requested; executeBindings then only resets the flag, as no
 * variables are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sytevio.safe.browser.privatebrowser.R;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public final class WebPageBinding2 extends WebPageBaseBinding2 {

  public static final SparseIntArray sViewsWithIds;

  static {
    // Slots 1 to 7 plus the root in slot 0 give the count of 8 passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.head, 1);
    sViewsWithIds.put(R.id.iv_back, 2);
    sViewsWithIds.put(R.id.iv_whatsapp, 3);
    sViewsWithIds.put(R.id.iv_share, 4);
    sViewsWithIds.put(R.id.swipe, 5);
    sViewsWithIds.put(R.id.webview, 6);
    sViewsWithIds.put(R.id.progressbar, 7);
  }

  public long mDirtyFlags;

  public WebPageBinding2(DataBindingComponent component, View rootView) {
    this(component, rootView, ViewDataBinding.mapBindings(component, rootView, 8, null, sViewsWithIds));
  }

  private WebPageBinding2(DataBindingComponent component, View rootView, Object[] bindings) {
    // Arguments follow the base parameter order rather than slot order, so bindings[4] from
    // iv_share is passed second and bindings[3] third. Passing them by slot number would swap the
    // two image fields.
    super(component, rootView,
        (ImageView) bindings[2],
        (ImageView) bindings[4],
        (ImageView) bindings[3],
        (MaterialProgressBar) bindings[7],
        (SwipeRefreshLayout) bindings[5],
        (WebView) bindings[6]);
    // View without a field, cast only for its type check
    CardView header = (CardView) bindings[1];
    // Replaced with 1 by invalidateAll before the constructor returns.
    this.mDirtyFlags = -1;
    ((RelativeLayout) bindings[0]).setTag(null);
    rootView.setTag(R.id.dataBinding, this);
    // Sets the flag to 1 and asks the library for a rebind, which later runs executeBindings and
    // brings the flag back to 0.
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
