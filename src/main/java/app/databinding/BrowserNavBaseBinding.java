/*
 * Holds the eight views of a browser screen (navigation buttons, progress bar, pull-to-refresh
 * container and web view) as final public fields set once by the constructor, so callers reach
 * them directly.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public abstract class BrowserNavBaseBinding extends NoVariablesBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView forwardButton;

  @NonNull
  public final ImageView homeButton;

  @NonNull
  public final ImageView menuButton;

  @NonNull
  public final ImageView tabsButton;

  @NonNull
  public final MaterialProgressBar progressBar;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final WebView webView;

  /**
   * Each view is stored exactly as given. Subclasses choose which mapped slot feeds which
   * parameter, so argument order is the only link between a view and its field. The constant 0
   * goes on to NoVariablesBinding unchanged.
   */
  public BrowserNavBaseBinding(Object _bindingComponent, View _root, ImageView backButton,
      ImageView forwardButton, ImageView homeButton, ImageView menuButton, ImageView tabsButton,
      MaterialProgressBar progressBar, SwipeRefreshLayout swipeRefresh, WebView webView) {
    super(_bindingComponent, _root, 0);
    this.backButton = backButton;
    this.forwardButton = forwardButton;
    this.homeButton = homeButton;
    this.menuButton = menuButton;
    this.tabsButton = tabsButton;
    this.progressBar = progressBar;
    this.swipeRefresh = swipeRefresh;
    this.webView = webView;
  }
}
