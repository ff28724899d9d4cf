/*
 * Holds the main screen's views as final fields, filled once by a subclass constructor that passes
 * each one straight through in declaration order. Three of the fields are other base bindings, so
 * those nested layouts keep their own view fields instead of being flattened here. No method reads
 * or changes any field after construction.
 */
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
 * Base for the main screen with 37 fields. adPlaceholder, adContainer and toolbar hold
 * nested bindings, not Views, and toolbar has type SearchBarBaseBinding. Every other field
 * is a View or a View subtype.
 */
public abstract class MainBaseBinding extends NoVariablesBinding {

  public final ImageView amazonBtn;

  public final DrawerLayout drawerLayout;

  public final ImageView fbBtn;

  public final ImageView flipkartBtn;

  public final FrameLayout adLayout;

  /**
   * Typed as the base class, so an AdPlaceholderBinding or any other subclass of
   * AdPlaceholderBaseBinding can be passed in.
   */
  public final AdPlaceholderBaseBinding adPlaceholder;

  /**
   * Kept as a plain View, so callers get no subtype methods without a cast.
   */
  public final View includeHeader;

  /**
   * Typed as AdContainerBaseBinding, so its own views are reached through this field, for example
   * adContainer.placeholderText.
   */
  public final AdContainerBaseBinding adContainer;

  public final ImageView instagramBtn;

  public final ImageView ivCalc;

  public final ImageView ivCovid;

  public final ImageView ivCricket;

  public final ImageView ivCurruncy;

  public final ImageView ivSport;

  public final ImageView ivTranslator;

  public final ImageView ivWeather;

  public final ImageView joshBtn;

  public final RelativeLayout bottomBar;

  public final LinearLayout newsLayout;

  public final ImageView mojBtn;

  public final ImageView mxPlayerBtn;

  public final ImageView mxTakatakBtn;

  public final ImageView myntraBtn;

  public final NestedScrollView scrollContainer;

  public final ImageView netflixBtn;

  public final ImageView primeBtn;

  public final ProgressBar loadingBar;

  public final ImageView redditBtn;

  public final RecyclerView newsList;

  public final ShimmerFrameLayout shimmerLayout;

  public final SwipeRefreshLayout refreshLayout;

  public final ImageView tiktokBtn;

  public final SearchBarBaseBinding toolbar;

  public final ImageView tumblrBtn;

  public final ImageView twitterBtn;

  public final ImageView youtubeBtn;

  public final ImageView zee5Btn;

  /**
   * Twenty-four parameters share the type ImageView, so swapping two of them in a subclass call
   * still compiles and only shows up as the wrong view behind a field. Arguments are stored
   * without any null check.
   */
  public MainBaseBinding(Object _bindingComponent, View _root,
      ImageView amazonBtn, DrawerLayout drawerLayout, ImageView fbBtn, ImageView flipkartBtn,
      FrameLayout adLayout, AdPlaceholderBaseBinding adPlaceholder, View includeHeader,
      AdContainerBaseBinding adContainer, ImageView instagramBtn, ImageView ivCalc,
      ImageView ivCovid, ImageView ivCricket, ImageView ivCurruncy, ImageView ivSport,
      ImageView ivTranslator, ImageView ivWeather, ImageView joshBtn, RelativeLayout bottomBar,
      LinearLayout newsLayout, ImageView mojBtn, ImageView mxPlayerBtn,
      ImageView mxTakatakBtn, ImageView myntraBtn, NestedScrollView scrollContainer,
      ImageView netflixBtn, ImageView primeBtn, ProgressBar loadingBar,
      ImageView redditBtn, RecyclerView newsList, ShimmerFrameLayout shimmerLayout,
      SwipeRefreshLayout refreshLayout, ImageView tiktokBtn,
      SearchBarBaseBinding toolbar, ImageView tumblrBtn, ImageView twitterBtn,
      ImageView youtubeBtn, ImageView zee5Btn) {
    // Passes 3 as the last argument, where AdContainerBaseBinding, AdPlaceholderBaseBinding,
    // HistoryListBaseBinding and WebPageBaseBinding2 pass 0.
    super(_bindingComponent, _root, 3);
    // Assignment order follows the parameter list. A final field left unassigned here would fail
    // to compile, so adding a view means adding both a field and a parameter.
    this.amazonBtn = amazonBtn;
    this.drawerLayout = drawerLayout;
    this.fbBtn = fbBtn;
    this.flipkartBtn = flipkartBtn;
    this.adLayout = adLayout;
    this.adPlaceholder = adPlaceholder;
    this.includeHeader = includeHeader;
    this.adContainer = adContainer;
    this.instagramBtn = instagramBtn;
    this.ivCalc = ivCalc;
    this.ivCovid = ivCovid;
    this.ivCricket = ivCricket;
    this.ivCurruncy = ivCurruncy;
    this.ivSport = ivSport;
    this.ivTranslator = ivTranslator;
    this.ivWeather = ivWeather;
    this.joshBtn = joshBtn;
    this.bottomBar = bottomBar;
    this.newsLayout = newsLayout;
    this.mojBtn = mojBtn;
    this.mxPlayerBtn = mxPlayerBtn;
    this.mxTakatakBtn = mxTakatakBtn;
    this.myntraBtn = myntraBtn;
    this.scrollContainer = scrollContainer;
    this.netflixBtn = netflixBtn;
    this.primeBtn = primeBtn;
    this.loadingBar = loadingBar;
    this.redditBtn = redditBtn;
    this.newsList = newsList;
    this.shimmerLayout = shimmerLayout;
    this.refreshLayout = refreshLayout;
    this.tiktokBtn = tiktokBtn;
    this.toolbar = toolbar;
    this.tumblrBtn = tumblrBtn;
    this.twitterBtn = twitterBtn;
    this.youtubeBtn = youtubeBtn;
    this.zee5Btn = zee5Btn;
  }
}
