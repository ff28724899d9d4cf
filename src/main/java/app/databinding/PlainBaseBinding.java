/*
 * Base binding with no view fields. The constructor takes the root before the component, unlike
 * the other bases, and passes 0 along.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class PlainBaseBinding extends NoVariablesBinding {
  public PlainBaseBinding(@NonNull View _root, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
  }
}
