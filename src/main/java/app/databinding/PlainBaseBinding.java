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
    super(_bindingComponent, _root, 0);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
