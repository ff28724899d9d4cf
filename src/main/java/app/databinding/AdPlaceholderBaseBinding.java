/*
 * Carries the same three views as AdContainerBaseBinding: an ad frame, a root layout and a
 * placeholder label. They are final fields that a subclass fills once through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;


public abstract class AdPlaceholderBaseBinding extends NoVariablesBinding {

  public final FrameLayout adContainer;

  public final RelativeLayout rootLayout;

  public final TextView placeholderText;

  public AdPlaceholderBaseBinding(Object _bindingComponent, View _root,
      FrameLayout adContainer, RelativeLayout rootLayout, TextView placeholderText) {
    super(_bindingComponent, _root, 0);
    this.adContainer = adContainer;
    this.rootLayout = rootLayout;
    this.placeholderText = placeholderText;
  }
}
