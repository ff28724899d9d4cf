/*
 * Holds three views of an ad layout as final fields: a frame for the ad, the root layout and a
 * placeholder label. A subclass constructor supplies them once, and nothing here reads or changes
 * them afterward.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;


public abstract class AdContainerBaseBinding extends NoVariablesBinding {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  public final FrameLayout adContainer;

  public final RelativeLayout rootLayout;

  public final TextView placeholderText;

  public AdContainerBaseBinding(Object _bindingComponent, View _root,
      FrameLayout adContainer, RelativeLayout rootLayout, TextView placeholderText) {
    super(_bindingComponent, _root, 0);
    this.adContainer = adContainer;
    this.rootLayout = rootLayout;
    this.placeholderText = placeholderText;
  }
}
