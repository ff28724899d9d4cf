/*
 * Holds a web page screen's controls as final fields set once through the constructor: three
 * ImageViews, a progress bar, a swipe-to-refresh wrapper and the WebView.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public abstract class WebPageBaseBinding2 extends NoVariablesBinding {

  public final ImageView backButton;

  public final ImageView shareButton;

  public final ImageView whatsappButton;

  public final MaterialProgressBar progressBar;

  public final SwipeRefreshLayout swipeRefresh;

  public final WebView webView;

  /**
   * The three ImageView parameters share a type, so a caller that swaps two of them still compiles
   * and binds the wrong view.
   */
  public WebPageBaseBinding2(Object _bindingComponent, View _root,
      ImageView backButton, ImageView shareButton, ImageView whatsappButton,
      MaterialProgressBar progressBar, SwipeRefreshLayout swipeRefresh, WebView webView) {
    super(_bindingComponent, _root, 0);
    this.backButton = backButton;
    this.shareButton = shareButton;
    this.whatsappButton = whatsappButton;
    this.progressBar = progressBar;
    this.swipeRefresh = swipeRefresh;
    this.webView = webView;
  }
}
