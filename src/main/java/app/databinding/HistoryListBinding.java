/*
 * Wraps a layout of six mapped slots into HistoryListBaseBinding. The library fills the array from
 * the id map, and the constructor casts the list and the image into the base fields. The other
 * three views are cast only to check their types. As in the other bindings, one dirty flag marks
 * whether executeBindings is still due.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.sytevio.safe.browser.privatebrowser.R;

public final class HistoryListBinding extends HistoryListBaseBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvClear, 1);
    sViewsWithIds.put(R.id.rvHistory, 2);
    sViewsWithIds.put(R.id.lytOwnInter, 3);
    sViewsWithIds.put(R.id.imgOwnInter, 4);
    sViewsWithIds.put(R.id.imgCloseInter, 5);
  }

  public long mDirtyFlags;

  public HistoryListBinding(DataBindingComponent component, View rootView) {
    // Five ids plus the root in slot 0 make the count 6; an id absent from the layout leaves its
    // slot null.
    this(component, rootView, ViewDataBinding.mapBindings(component, rootView, 6, null, sViewsWithIds));
  }

  private HistoryListBinding(DataBindingComponent component, View rootView, Object[] bindings) {
    super(component, rootView,
        (RecyclerView) bindings[2],
        (ImageView) bindings[1]);
    // Views without a field, cast only for their type check
    ImageView closeInterImage = (ImageView) bindings[5];
    ImageView ownInterImage = (ImageView) bindings[4];
    RelativeLayout ownInterLayout = (RelativeLayout) bindings[3];
    // All bits set until invalidateAll below writes 1.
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
