package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Base for the main screen with 37 fields. adPlaceholder, adContainer and interstitialAd hold
 * nested bindings, not Views, and interstitialAd has type SearchBarBaseBinding. Every other field
 * is a View or a View subtype.
 */
public abstract class MainBaseBinding extends NoVariablesBinding {

  public final ImageView menuButton;

  public final DrawerLayout drawerLayout;

  public final ImageView backButton;

  public final ImageView forwardButton;

  public final FrameLayout adLayout;

  public final AdPlaceholderBaseBinding adPlaceholder;

  /**
   * Typed as plain View, so callers get only View methods unless they cast.
   */
  public final View overlayView;

  public final AdContainerBaseBinding adContainer;

  public final ImageView tabsButton;

  public final ImageView bookmarkButton;

  public final ImageView historyButton;

  public final ImageView addButton;

  public final ImageView homeButton;

  public final ImageView reloadButton;

  public final ImageView stopButton;

  public final ImageView downloadButton;

  public final ImageView menuIcon;

  public final RelativeLayout bottomBar;

  public final LinearLayout bottomLayout;

  public final ImageView searchButton;

  public final ImageView closeButton;

  public final ImageView newTabButton;

  public final ImageView shareIcon;

  public final NestedScrollView scrollContainer;

  public final ImageView privacyButton;

  public final ImageView settingsButton;

  public final ProgressBar loadingBar;

  public final ImageView favoriteButton;

  public final RecyclerView tabList;

  public final ShimmerFrameLayout shimmerLayout;

  public final SwipeRefreshLayout refreshLayout;

  public final ImageView nightModeButton;

  public final SearchBarBaseBinding interstitialAd;

  public final ImageView extraButton1;

  public final ImageView extraButton2;

  public final ImageView extraButton3;

  public final ImageView extraButton4;

  /**
   * Every argument is stored as passed, with no null check. Most parameters are ImageViews in one
   * long positional list. A swap between two of them compiles and shows up only at run time, as
   * the wrong view behind a field.
   */
  public MainBaseBinding(Object _bindingComponent, View _root,
      ImageView menuButton, DrawerLayout drawerLayout, ImageView backButton, ImageView forwardButton,
      FrameLayout adLayout, AdPlaceholderBaseBinding adPlaceholder, View overlayView,
      AdContainerBaseBinding adContainer, ImageView tabsButton, ImageView bookmarkButton,
      ImageView historyButton, ImageView addButton, ImageView homeButton, ImageView reloadButton,
      ImageView stopButton, ImageView downloadButton, ImageView menuIcon, RelativeLayout bottomBar,
      LinearLayout bottomLayout, ImageView searchButton, ImageView closeButton,
      ImageView newTabButton, ImageView shareIcon, NestedScrollView scrollContainer,
      ImageView privacyButton, ImageView settingsButton, ProgressBar loadingBar,
      ImageView favoriteButton, RecyclerView tabList, ShimmerFrameLayout shimmerLayout,
      SwipeRefreshLayout refreshLayout, ImageView nightModeButton,
      SearchBarBaseBinding interstitialAd, ImageView extraButton1, ImageView extraButton2,
      ImageView extraButton3, ImageView extraButton4) {
    // Passes 3 where the other base bindings in this package pass 0.
    super(_bindingComponent, _root, 3);
    this.menuButton = menuButton;
    this.drawerLayout = drawerLayout;
    this.backButton = backButton;
    this.forwardButton = forwardButton;
    this.adLayout = adLayout;
    this.adPlaceholder = adPlaceholder;
    this.overlayView = overlayView;
    this.adContainer = adContainer;
    this.tabsButton = tabsButton;
    this.bookmarkButton = bookmarkButton;
    this.historyButton = historyButton;
    this.addButton = addButton;
    this.homeButton = homeButton;
    this.reloadButton = reloadButton;
    this.stopButton = stopButton;
    this.downloadButton = downloadButton;
    this.menuIcon = menuIcon;
    this.bottomBar = bottomBar;
    this.bottomLayout = bottomLayout;
    this.searchButton = searchButton;
    this.closeButton = closeButton;
    this.newTabButton = newTabButton;
    this.shareIcon = shareIcon;
    this.scrollContainer = scrollContainer;
    this.privacyButton = privacyButton;
    this.settingsButton = settingsButton;
    this.loadingBar = loadingBar;
    this.favoriteButton = favoriteButton;
    this.tabList = tabList;
    this.shimmerLayout = shimmerLayout;
    this.refreshLayout = refreshLayout;
    this.nightModeButton = nightModeButton;
    this.interstitialAd = interstitialAd;
    this.extraButton1 = extraButton1;
    this.extraButton2 = extraButton2;
    this.extraButton3 = extraButton3;
    this.extraButton4 = extraButton4;
  }
}
