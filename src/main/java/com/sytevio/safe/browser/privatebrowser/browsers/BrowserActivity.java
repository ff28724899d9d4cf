/*
 * Single-page browser screen. It turns its launch intent into a start address, configures the
 * WebView, and loads that address, falling back to the Google home page when none is given. Every
 * load goes through loadUrl, which also installs a WebViewClient. That client's callbacks share
 * two flags, pageFinished and redirecting, to decide when a navigation has truly ended and the
 * progress bar and pull-to-refresh spinner can be hidden. Back steps through WebView history
 * before leaving, and each resume puts a banner ad in the layout's ad slot.
 */
package com.sytevio.safe.browser.privatebrowser.browsers;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Patterns;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;
import androidx.webkit.WebViewFeature;

import app.ads.AdManager;
import app.ads.BannerSlot;
import app.databinding.WebPageBaseBinding;
import app.browser.listeners.TaskDispatcher;
import storage.HistoryStore;
import util.StringHelper;
import webview.WebSettingsHelper;

import com.sytevio.safe.browser.privatebrowser.R;
import com.sytevio.safe.browser.privatebrowser.adapter.BaseActivity;

import java.util.ArrayList;

public class BrowserActivity extends BaseActivity{
    public WebPageBaseBinding binding;
    public String homeUrl;
    public boolean pageFinished = true;
    /**
     * Set when a new navigation is intercepted before the previous page finished, so the next
     * onPageFinished is treated as the end of a redirect hop.
     */
    public boolean redirecting = false;
    /**
     * Plain client set in onCreate; loadUrl replaces it with its own tracking client.
     */
    public WebViewClient webViewClient;

    static {
        new ArrayList<>();
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_browser);
        new HistoryStore(this);
        Intent intent = getIntent();
        if (intent != null) {
            // A non-empty "words" extra wins over "url", and both go through normalizeUrl, so
            // either may be a search phrase. A null intent leaves homeUrl null.
            String words = intent.getStringExtra("words");
            if (words != null && !words.equals("")) {
                this.homeUrl = normalizeUrl(words);
            } else {
                this.homeUrl = normalizeUrl(intent.getStringExtra("url"));
            }
        }
        this.webViewClient = new WebViewClient();
        // The settings helper is applied only where the WebView supports forced dark mode.
        if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
            WebSettingsHelper.configure(this.binding.webView.getSettings(), false);
        }
        this.binding.webView.getSettings().setLoadsImagesAutomatically(true);
        this.binding.webView.getSettings().setJavaScriptEnabled(true);
        this.binding.webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        this.binding.webView.setWebViewClient(this.webViewClient);

        // Null and empty both fall back to the default page; normalizeUrl returns null only for a
        // null input.
        String url = this.homeUrl;
        if (url == null || url.equals("")) {
            loadUrl("https://www.google.com");
        } else {
            loadUrl(this.homeUrl);
        }
        // Pull-to-refresh is handled by TaskDispatcher, which receives this activity and the code
        // 0.
        this.binding.swipeRefresh.setOnRefreshListener(new TaskDispatcher(this,0));

    }

    public String normalizeUrl(String url) {
        if (url == null) {
            return null;
        }
        if (Patterns.WEB_URL.matcher(url).matches()) {
            if (!url.startsWith("http")) {
                return StringHelper.concat("http://", url);
            }
            return url;
        }
        return StringHelper.concat("https://google.com/search?q=", Uri.encode(url));
    }

    /**
     * Does nothing for null. Each call starts the load and then installs a new client, so the
     * flags below carry across calls through the activity's fields.
     */
    public void loadUrl(String url) {
        if (url != null) {
            this.binding.webView.loadUrl(url);
            this.binding.webView.setWebViewClient(new WebViewClient() {
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    // A load is now in progress; shouldOverrideUrlLoading uses this to spot a
                    // redirect.
                    BrowserActivity.this.pageFinished = false;
                    // Pull-to-refresh shows its own spinner, so the bar stays hidden then.
                    if (!BrowserActivity.this.binding.swipeRefresh.isRefreshing()) {
                        BrowserActivity.this.binding.progressBar.setVisibility(View.VISIBLE);
                    }
                }

                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // A link or redirect that arrives while the previous page is still loading is
                    // marked as a redirect, such as a page that forwards before it finishes.
                    if (!BrowserActivity.this.pageFinished) {
                        BrowserActivity.this.redirecting = true;
                    }
                    BrowserActivity.this.pageFinished = false;
                    view.loadUrl(url);
                    BrowserActivity.this.binding.progressBar.setVisibility(View.VISIBLE);
                    // Returning true tells WebView the app handled the URL; it was already loaded
                    // in this same view, so navigation stays inside the app.
                    return true;
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    // A redirect's finish leaves pageFinished false. Either path hides the bar and
                    // ends refreshing.
                    if (!BrowserActivity.this.redirecting) {
                        BrowserActivity.this.pageFinished = true;
                        BrowserActivity.this.binding.swipeRefresh.setRefreshing(false);
                        BrowserActivity.this.binding.progressBar.setVisibility(View.GONE);
                    }
                    // Trace: for a plain load, redirecting is false, so the block above sets
                    // pageFinished true and this test fails. After a redirect the test passes,
                    // redirecting is reset to false and the method returns, ready for the next
                    // navigation.
                    if (!BrowserActivity.this.pageFinished || BrowserActivity.this.redirecting) {
                        BrowserActivity.this.redirecting = false;
                        BrowserActivity.this.binding.progressBar.setVisibility(View.GONE);
                        BrowserActivity.this.binding.swipeRefresh.setRefreshing(false);
                        return;
                    }
                    BrowserActivity.this.binding.progressBar.setVisibility(View.GONE);
                    BrowserActivity.this.binding.swipeRefresh.setRefreshing(false);
                }
            });
        }
    }

    public void onclickApp(View view){
        finish();
    }
    /**
     * Walks back through pages in the WebView first; the activity closes only when no history is
     * left.
     */
    public void onBackPressed() {
        if (this.binding.webView.canGoBack()) {
            this.binding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        // A new banner slot is built on every resume from the included banner layout's container
        // and placeholder text, then handed to AdManager to fill.
        BannerSlot bannerAd = new BannerSlot(this, binding.banner.adContainer, binding.banner.placeholderText);
        AdManager.showBannerAd(bannerAd);
    }
}
