/*
 * Browser screen that derives a start address from its launch intent, configures a WebView for
 * wide pages with JavaScript and DOM storage, and loads the address through loadUrl. It falls back
 * to the Google home page when no address is given. loadUrl installs a WebViewClient that uses the
 * shared pageFinished and redirecting flags to tell a redirect hop from a finished page before
 * stopping the refresh spinner. Pull-to-refresh and the back, whatsappButton and share buttons are
 * wired to listener classes that receive this activity and a numeric code.
 */
package com.sytevio.safe.browser.privatebrowser.browsers;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Patterns;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;
import androidx.webkit.WebViewFeature;

import app.databinding.WebPageBaseBinding2;
import app.browser.listeners.NavigationClickListener2;
import app.browser.listeners.ShareAndClearListener;
import app.browser.listeners.TaskDispatcher;
import storage.HistoryStore;
import util.StringHelper;
import webview.WebSettingsHelper;

import com.sytevio.safe.browser.privatebrowser.R;
import com.sytevio.safe.browser.privatebrowser.adapter.BaseActivity;

public class NewsBrowserActivity extends BaseActivity {

    public WebPageBaseBinding2 binding;
    public String homeUrl;
    public boolean pageFinished = true;
    public boolean redirecting = false;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (WebPageBaseBinding2) DataBindingUtil.setContentView(this, R.layout.activity_browser_news);
        new HistoryStore(this);
        Intent intent = getIntent();
        if (intent != null) {
            // A non-empty "words" extra takes priority over "url"; both pass through normalizeUrl,
            // so a search phrase becomes a Google search address.
            String words = intent.getStringExtra("words");
            if (words != null && !words.equals("")) {
                this.homeUrl = normalizeUrl(words);
            } else {
                this.homeUrl = normalizeUrl(intent.getStringExtra("url"));
            }
        }
        new WebViewClient();
        if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
            WebSettingsHelper.configure(this.binding.webView.getSettings(), false);
        }
        // The page's viewport tag is honoured, and content is zoomed out to fit the screen width.
        this.binding.webView.getSettings().setLoadWithOverviewMode(true);
        this.binding.webView.getSettings().setUseWideViewPort(true);
        this.binding.webView.getSettings().setAllowFileAccess(true);
        this.binding.webView.getSettings().setAllowContentAccess(true);
        this.binding.webView.getSettings().setAllowFileAccessFromFileURLs(false);
        this.binding.webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        this.binding.webView.getSettings().setDomStorageEnabled(true);
        this.binding.webView.getSettings().setLoadsImagesAutomatically(true);
        this.binding.webView.getSettings().setJavaScriptEnabled(true);
        this.binding.webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        // The chrome client is set once here; the page client is set on each load in loadUrl.
        this.binding.webView.setWebChromeClient(new WebChromeClient());

        String url = this.homeUrl;
        if (url == null || url.equals("")) {
            loadUrl("https://www.google.com");
        } else {
            loadUrl(this.homeUrl);
        }
        // Each listener class gets this activity and a code; back and share both use
        // NavigationClickListener2, with codes 0 and 1.
        this.binding.swipeRefresh.setOnRefreshListener(new TaskDispatcher(this,1));
        this.binding.backButton.setOnClickListener(new NavigationClickListener2(this, 0));
        this.binding.whatsappButton.setOnClickListener(new ShareAndClearListener(this, 0));
        this.binding.shareButton.setOnClickListener(new NavigationClickListener2(this, 1));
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
     * Ignores null. Each call loads the address and then sets a new client.
     */
    public void loadUrl(String url) {
        if (url != null) {
            binding.webView.loadUrl(url);
            binding.webView.setWebViewClient(new WebViewClient() {
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    // Only marks the page as loading; unlike BrowserActivity, this client never
                    // makes the progress bar visible and only hides it.
                    NewsBrowserActivity.this.pageFinished = false;
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // A navigation intercepted before the current page finished is flagged as a
                    // redirect, and the new URL is loaded in this same view.
                    if (!NewsBrowserActivity.this.pageFinished) {
                        NewsBrowserActivity.this.redirecting = true;
                    }
                    NewsBrowserActivity.this.pageFinished = false;
                    view.loadUrl(url);
                    // Returning true means WebView does not load the URL itself, since
                    // view.loadUrl above already did.
                    return true;
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    // A redirect's finish leaves pageFinished false. Either path hides the bar and
                    // ends refreshing.
                    if (!NewsBrowserActivity.this.redirecting) {
                        NewsBrowserActivity.this.pageFinished = true;
                        NewsBrowserActivity.this.binding.swipeRefresh.setRefreshing(false);
                        NewsBrowserActivity.this.binding.progressBar.setVisibility(View.GONE);
                    }
                    // For an ordinary page, redirecting is false and pageFinished was just set
                    // true, so this test fails. After a redirect hop it passes, resets redirecting
                    // and returns, so the next finish is treated as normal.
                    if (!NewsBrowserActivity.this.pageFinished || NewsBrowserActivity.this.redirecting) {
                        NewsBrowserActivity.this.redirecting = false;
                        NewsBrowserActivity.this.binding.progressBar.setVisibility(View.GONE);
                        NewsBrowserActivity.this.binding.swipeRefresh.setRefreshing(false);
                        return;
                    }
                    NewsBrowserActivity.this.binding.progressBar.setVisibility(View.GONE);
                    NewsBrowserActivity.this.binding.swipeRefresh.setRefreshing(false);
                }
            });
        }
    }

    /**
     * Closes the screen; the View parameter fits the android:onClick method signature.
     */
    public void onclickApp(View view){
        finish();
    }

    /**
     * Back goes through WebView history first and only then leaves the screen.
     */
    public void onBackPressed() {
        if (this.binding.webView.canGoBack()) {
            this.binding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
