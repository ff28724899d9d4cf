package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.sytevio.safe.browser.privatebrowser.R;

/**
 * Binding for a layout that keeps five views through MenuBaseBinding, plus the FrameLayout root;
 * views in slots 1, 2 and 5 are only type-checked.
 */
public final class BrowserMainBinding extends MenuBaseBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    // Ids map to slots 1 to 8 and the root takes slot 0, so the count passed to mapBindings below
    // is 9, one above the highest slot.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rl, 1);
    sViewsWithIds.put(R.id.Toolbar, 2);
    sViewsWithIds.put(R.id.imgback, 3);
    sViewsWithIds.put(R.id.rvtabs, 4);
    sViewsWithIds.put(R.id.lytBottom, 5);
    sViewsWithIds.put(R.id.imgbookmark, 6);
    sViewsWithIds.put(R.id.imghistry, 7);
    sViewsWithIds.put(R.id.imgadd, 8);
  }

  public long mDirtyFlags;
  public final FrameLayout rootLayout;

  public BrowserMainBinding(DataBindingComponent component, View rootView) {
    this(component, rootView, ViewDataBinding.mapBindings(component, rootView, 9, null, sViewsWithIds));
  }

  private BrowserMainBinding(DataBindingComponent component, View rootView, Object[] bindings) {
    // Arguments are positional: slots 8, 3, 6, 7, 4 are imgadd, imgback, imgbookmark, imghistry
    // and rvtabs. A swap among the four ImageViews still compiles.
    super(component, rootView,
        (ImageView) bindings[8],
        (ImageView) bindings[3],
        (ImageView) bindings[6],
        (ImageView) bindings[7],
        (RecyclerView) bindings[4]);
    // Views without a field, cast only for their type check
    Toolbar toolbar = (Toolbar) bindings[2];
    RelativeLayout bottomLayout = (RelativeLayout) bindings[5];
    RelativeLayout headerLayout = (RelativeLayout) bindings[1];
    // All bits set at first; invalidateAll at the end of the constructor replaces this with 1.
    this.mDirtyFlags = -1;
    this.rootLayout = ((FrameLayout) bindings[0]);
    this.rootLayout.setTag(null);
    // Stores this binding on the root view under the R.id.dataBinding key.
    rootView.setTag(R.id.dataBinding, this);
    // Called last, once every field and tag above is set.
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    // The flag is a long, and Java does not make long writes atomic without a lock;
    // executeBindings, hasPendingBindings and invalidateAll all lock on this.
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
