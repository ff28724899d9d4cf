/*
 * Connects a browser layout to BrowserNavBaseBinding: mapBindings collects ten views by the slot
 * numbers in the static table, and the private constructor casts nine of them into the base fields
 * and stores the binding on the root. dirtyFlags is the only state, set by invalidateAll, cleared
 * by executeBindings and tested by hasPendingBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sytevio.safe.browser.privatebrowser.R;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public final class BrowserNavBinding extends BrowserNavBaseBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  public BrowserNavBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Ten slots: the root in slot 0 and the nine ids in slots 1 through 9.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }

  private BrowserNavBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base parameter order, not slot order: imgback (5) becomes backButton,
    // imgforward (6) forwardButton, imghome (9) homeButton, imgmenu (8) menuButton, imgtabs (7)
    // tabsButton. A view of another type throws ClassCastException here.
    super(bindingComponent, root, (ImageView) bindings[5], (ImageView) bindings[6], (ImageView) bindings[9], (ImageView) bindings[8], (ImageView) bindings[7], (MaterialProgressBar) bindings[3], (SwipeRefreshLayout) bindings[1], (WebView) bindings[2]);
    // The bottom bar is only type-checked
    RelativeLayout bottomLayout = (RelativeLayout) bindings[4];
    ((RelativeLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Leaves dirtyFlags at 0x1 and calls requestRebind once construction is complete.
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
      // True from construction until the first executeBindings, because the flags never start at
      // zero.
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
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.swipe, 1);
    sViewsWithIds.put(R.id.webview1, 2);
    sViewsWithIds.put(R.id.progressbar, 3);
    sViewsWithIds.put(R.id.lytBottom, 4);
    sViewsWithIds.put(R.id.imgback, 5);
    sViewsWithIds.put(R.id.imgforward, 6);
    sViewsWithIds.put(R.id.imgtabs, 7);
    sViewsWithIds.put(R.id.imgmenu, 8);
    sViewsWithIds.put(R.id.imghome, 9);
  }
}
