/*
 * Binds a RelativeLayout-rooted tree holding a list and several images: mapBindings fills six
 * slots from the static id table, and the private constructor hands slots 2 and 1 to
 * RecyclerImageBaseBinding, then stores the binding on the root. dirtyFlags holds pending state:
 * invalidateAll sets it and requests a rebind, executeBindings clears it, hasPendingBindings tests
 * it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.sytevio.safe.browser.privatebrowser.R;

public final class BookmarksBinding extends RecyclerImageBaseBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  public BookmarksBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private BookmarksBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order decides the fields: rvBookamrk is slot 2 and becomes recyclerView, while tvClear
    // is slot 1, must be an ImageView, and becomes imageView.
    super(bindingComponent, root, (RecyclerView) bindings[2], (ImageView) bindings[1]);
    // The remaining mapped views are only type-checked
    ImageView closeInterImage = (ImageView) bindings[5];
    ImageView ownInterImage = (ImageView) bindings[4];
    RelativeLayout ownInterLayout = (RelativeLayout) bindings[3];
    ((RelativeLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  // dirty flag
  public long dirtyFlags = 0xffffffffffffffffL;

  static {
    // Ids fill slots 1 to 5 after root slot 0, which is why mapBindings is asked for 6 entries.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvClear, 1);
    sViewsWithIds.put(R.id.rvBookamrk, 2);
    sViewsWithIds.put(R.id.lytOwnInter, 3);
    sViewsWithIds.put(R.id.imgOwnInter, 4);
    sViewsWithIds.put(R.id.imgCloseInter, 5);
  }
}
