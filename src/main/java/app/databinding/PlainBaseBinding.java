package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PlainBaseBinding extends ViewDataBinding {
  /**
   * Takes the root first and the component second, the reverse of the other bases here. Both
   * parameters are plain types, so swapped arguments fail only at compile time if the types
   * disagree.
   */
  public PlainBaseBinding(@NonNull View _root, Object _bindingComponent) {
    super(_root, 0, _bindingComponent);
  }
}
