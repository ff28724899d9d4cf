/*
 * Binds a view tree whose root is a RelativeLayout: the public constructor has mapBindings collect
 * five views by slot, using the id table built in the static block, and the private constructor
 * checks their types and stores the binding on the root. The long dirtyFlags is the only state.
 * invalidateAll sets it and asks for a rebind, executeBindings clears it, and hasPendingBindings
 * reports whether it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.sytevio.safe.browser.privatebrowser.R;

public final class AppsListBinding extends SimpleBaseBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  public AppsListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Count 5 covers slot 0, the root view, plus the four ids in sViewsWithIds. No included
    // layouts are passed.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private AppsListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    // The mapped views are only type-checked
    ImageView backImage = (ImageView) bindings[1];
    LinearLayout menuLayout = (LinearLayout) bindings[3];
    RecyclerView appsList = (RecyclerView) bindings[4];
    TextView headText = (TextView) bindings[2];
    ((RelativeLayout) bindings[0]).setTag(null);
    // Keeps this binding on the root under R.id.dataBinding so it can be fetched from the view
    // later.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // Zeroes every bit and updates no view.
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
    // Maps each view id to its slot, so rv_apps at 4 means bindings[4] must be a RecyclerView.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_back, 1);
    sViewsWithIds.put(R.id.tv_head, 2);
    sViewsWithIds.put(R.id.lin_menu, 3);
    sViewsWithIds.put(R.id.rv_apps, 4);
  }
}
