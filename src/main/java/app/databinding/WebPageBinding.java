/*
 * Binds a web page layout that nests another layout's binding: mapBindings uses sIncludes to bind
 * the include_layout_banner include into slot 1 and sViewsWithIds for slots 2 to 4. The nested
 * binding is linked with setContainedBinding, and each dirtyFlags operation also reaches it:
 * executeBindings runs its bindings, hasPendingBindings asks it, and invalidateAll invalidates it
 * before requesting a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sytevio.safe.browser.privatebrowser.R;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public final class WebPageBinding extends WebPageBaseBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  public WebPageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private WebPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 holds a binding object rather than a view, so it is cast to AdPlaceholderBaseBinding.
    super(bindingComponent, root, (AdPlaceholderBaseBinding) bindings[1], (MaterialProgressBar) bindings[4], (SwipeRefreshLayout) bindings[2], (WebView) bindings[3]);
    if (this.banner != null) {
      // Links the include to this binding as its container.
      setContainedBinding(this.banner);
    }
    ((RelativeLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
    // Own flags are cleared first, then the banner's bindings run through executeBindingsOn.
    executeBindingsOn(banner);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Reached only when this binding's own flags are zero. A pending include alone is enough to
    // report true.
    if (banner.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // The value is nonzero, so hasPendingBindings returns true until executeBindings runs.
        dirtyFlags = 0x2L;
    }
    // The include is reset before requestRebind runs on this binding.
    banner.invalidateAll();
    requestRebind();
  }

  // dirty flag
  public long dirtyFlags = 0xffffffffffffffffL;

  static {
    // Sized 5, the same binding count given to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    // The view in slot 0 holds one include, include_layout_banner, whose binding goes to slot 1
    // using layout R.layout.include_layout_banner.
    sIncludes.setIncludes(
        0, new String[] {"include_layout_banner"}, new int[] {1}, new int[] {R.layout.include_layout_banner});
    sViewsWithIds = new SparseIntArray();
    // Slot 1 is taken by the include, so plain ids start at 2.
    sViewsWithIds.put(R.id.swipe, 2);
    sViewsWithIds.put(R.id.webview, 3);
    sViewsWithIds.put(R.id.progressbar, 4);
  }
}
