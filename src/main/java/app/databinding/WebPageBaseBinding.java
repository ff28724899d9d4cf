/*
 * Holds an included ad-placeholder binding plus a page's progress bar, pull-to-refresh container
 * and web view as final public fields. It passes 1 rather than 0 to NoVariablesBinding.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public abstract class WebPageBaseBinding extends NoVariablesBinding {
  @NonNull
  public final AdPlaceholderBaseBinding banner;

  @NonNull
  public final MaterialProgressBar progressBar;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final WebView webView;

  /**
   * Fields are stored in parameter order. Subclasses decide which mapped slot feeds each one.
   */
  public WebPageBaseBinding(Object _bindingComponent, View _root,
      AdPlaceholderBaseBinding banner, MaterialProgressBar progressBar,
      SwipeRefreshLayout swipeRefresh, WebView webView) {
    super(_bindingComponent, _root, 1);
    this.banner = banner;
    this.progressBar = progressBar;
    this.swipeRefresh = swipeRefresh;
    this.webView = webView;
  }
}
