/*
 * Binds a layout that has nothing but its root RelativeLayout: mapBindings is asked for a single
 * slot with no includes or id table, the root's tag is cleared, and the binding is stored on it.
 * dirtyFlags starts nonzero and is zeroed by executeBindings.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.sytevio.safe.browser.privatebrowser.R;

public final class SimpleRootBinding extends PlainBaseBinding {

  public SimpleRootBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // With count 1 and no id table, only slot 0 is filled, so bindings[0] is the only element
    // read.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
  }

  private SimpleRootBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base takes the root first and the component second, the reverse of this constructor.
    super(root, bindingComponent);
    ((RelativeLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    // invalidateAll leaves dirtyFlags at 0x1, replacing the all-ones initial value.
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
}
