package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

/**
 * Shared base for the native ad layouts. Each subclass shown passes binding index 0, the root
 * view, as adLayout.
 */
public abstract class NativeAdBaseBinding extends NoVariablesBinding {
  @NonNull
  public final LinearLayout adLayout;

  public NativeAdBaseBinding(Object _bindingComponent, View _root, LinearLayout adLayout) {
    super(_bindingComponent, _root, 0);
    this.adLayout = adLayout;
  }
}
