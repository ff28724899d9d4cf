/*
 * Exposes one RecyclerView and one ImageView as final public fields, set once in the constructor.
 * Subclasses pick which mapped views fill them, and the constant 0 is passed on to
 * NoVariablesBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerImageBaseBinding extends NoVariablesBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView imageView;

  public RecyclerImageBaseBinding(Object _bindingComponent, View _root,
      RecyclerView recyclerView, ImageView imageView) {
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
    this.imageView = imageView;
  }
}
