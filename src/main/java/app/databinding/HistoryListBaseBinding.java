/*
 * Keeps a RecyclerView and an ImageView as final fields, each set once through the constructor in
 * that order, with nothing here reading them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public abstract class HistoryListBaseBinding extends NoVariablesBinding {

  public final RecyclerView historyList;

  public final ImageView clearView;

  public HistoryListBaseBinding(Object _bindingComponent, View _root,
      RecyclerView historyList, ImageView clearView) {
    super(_bindingComponent, _root, 0);
    this.historyList = historyList;
    this.clearView = clearView;
  }
}
