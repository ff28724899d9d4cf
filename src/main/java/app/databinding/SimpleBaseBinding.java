/*
 * Stores no views. It only forwards the component, the root and 0 to NoVariablesBinding.
 */
package app.databinding;

import android.view.View;


public abstract class SimpleBaseBinding extends NoVariablesBinding {
  public SimpleBaseBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }
}
