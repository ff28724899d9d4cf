/*
 * One browser tab: a Fragment that owns a WebView and sets it up in one of two ways, chosen by the
 * incognito flag. onCreateView inflates the layout and creates the PrefManager, and
 * onActivityCreated then configures the WebView, loads the first page and wires the toolbar
 * buttons. loadPage starts each load and installs a WebViewClient whose callbacks record history
 * for normal tabs, show and hide the progress indicators, and report each URL through listener.
 * Those callbacks share pageFinished and redirected to tell a finished load from one cut short by
 * a followed link. incognito, url and listener are read during setup, so they need to be set
 * before the view is created.
 */
package com.sytevio.safe.browser.privatebrowser.browsers;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.webkit.WebSettingsCompat;

import app.browser.listeners.BottomSheetClickListener;
import app.browser.listeners.NavigationClickListener;
import app.databinding.BrowserNavBaseBinding;

import com.sytevio.safe.browser.privatebrowser.R;
import com.google.gson.Gson;

import java.util.ArrayList;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import prefs.PrefManager;
import refresh.SwipeRefreshListener;
import theme.ThemeUtils;
import webview.WebSettingsHelper;

public class BrowserFragment extends Fragment {

    public BrowserNavBaseBinding binding;
    public WebView webView;
    /**
     * Start address for a normal tab; null or empty loads google.com instead, and incognito tabs
     * ignore it and always open google.com.
     */
    public String url;
    /**
     * favicon and title are never assigned in this class; TabsAdapter reads them to draw the tab's
     * card.
     */
    public Bitmap favicon;
    public String title;
    /**
     * Called without a null check from every page callback, and for normal tabs from
     * onActivityCreated, so it has to be set before the first page starts loading.
     */
    public BrowserListener listener;
    public PrefManager preferences;
    /**
     * pageFinished is false from a page start until its finish. redirected marks a link followed while
     * a page was still loading.
     */
    public boolean pageFinished = true;
    public boolean redirected = false;
    public MaterialProgressBar progressBar;
    public com.google.android.material.bottomsheet.BottomSheetDialog bottomSheet;
    /**
     * Read in onActivityCreated to pick the WebView setup and on every page start to skip history,
     * so it must be set before the fragment's view is created.
     */
    public boolean incognito = false;
    /**
     * Only normal tabs create this plain client; it is installed and then replaced straight away
     * by the client that loadPage sets.
     */
    public WebViewClient webViewClient;

    public interface BrowserListener {
        void openIncognitoTab();

        void onUrlChanged(String url);

        void openBookmarks();

        void showTabs(Bitmap favIcon, String wordcheck);

        void openHistory();

        void onWebViewReady(WebView webView);

        void openNewTab();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        binding = (BrowserNavBaseBinding) DataBindingUtil.inflate(layoutInflater, R.layout.fragment_browser, viewGroup, false);
        // Kept for onPageStarted, which reads and rewrites the stored history through it.
        preferences = new PrefManager(getActivity());
        return binding.getRoot();
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        webView = binding.webView;
        progressBar = binding.progressBar;
        // The bar stays hidden until onPageStarted shows it, and onPageFinished hides it again.
        progressBar.setIndeterminate(true);
        progressBar.setVisibility(View.GONE);
        progressBar.setIndeterminateTintList(ColorStateList.valueOf(ContextCompat.getColor(getActivity(), R.color.tint_inter)));

        if (incognito) {
            //configure the webview for private browsing
            if (ThemeUtils.isDarkMode()) {
                WebSettingsHelper.setDarkening(webView.getSettings(), true);
            }
            // CookieManager is process-wide, so this turns off cookies for every WebView in the
            // app, not just this tab, until WebActivity selects a normal tab again.
            CookieManager.getInstance().setAcceptCookie(false);
            // With no cache, cleared history, cache, SSL choices, find matches and form data, and
            // password and form saving off, the tab starts with no stored state.
            webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.clearHistory();
            webView.clearCache(true);
            webView.clearSslPreferences();
            webView.clearMatches();
            webView.clearFormData();
            webView.getSettings().setSavePassword(false);
            webView.getSettings().setSaveFormData(false);

            // An incognito tab ignores the url field and always opens this page.
            String url = "https://www.google.com";
            loadPage(url);

            // Only incognito tabs set this listener: a download link is handed to whatever app
            // handles ACTION_VIEW for its URL, and a Toast reports when none does.
            webView.setDownloadListener(new android.webkit.DownloadListener() {

                @Override
                public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
                    Intent i = new Intent("android.intent.action.VIEW");
                    i.setData(Uri.parse(url));
                    try {
                        startActivity(i);
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(getActivity(), "No app can open this download.", Toast.LENGTH_SHORT).show();
                    }
                }
            });
            //force dark mode
            if (ThemeUtils.isDarkMode()) {
                WebSettingsCompat.setForceDark(webView.getSettings(), WebSettingsCompat.FORCE_DARK_ON);
            }
        } else {
            webViewClient = new WebViewClient();
            //configure the webview for normal browsing
            if (ThemeUtils.isDarkMode()) {
                WebSettingsHelper.setDarkening(webView.getSettings(), false);
            }
            // Pages may run JavaScript, open windows, use DOM storage and read file and content
            // URIs, while script in file: pages is kept from reaching other files or other
            // origins.
            webView.getSettings().setLoadsImagesAutomatically(true);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
            webView.getSettings().setLoadWithOverviewMode(true);
            webView.getSettings().setUseWideViewPort(true);
            webView.getSettings().setAllowFileAccess(true);
            webView.getSettings().setAllowContentAccess(true);
            webView.getSettings().setAllowFileAccessFromFileURLs(false);
            webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
            webView.getSettings().setDomStorageEnabled(true);
            webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);

            webView.setWebViewClient(webViewClient);

            if (url == null || url.equals("")) {
                String url = "https://www.google.com";
                loadPage(url);
            } else {
                loadPage(url);
            }
            // Only normal tabs hand their WebView to the listener; an incognito tab never calls
            // onWebViewReady.
            listener.onWebViewReady(webView);
        }


        // Each toolbar button gets a listener built from this fragment and a mode number; one
        // listener class serves several buttons, told apart by that number.
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshListener(this, 0));
        binding.backButton.setOnClickListener(new BottomSheetClickListener(this, 0));
        binding.forwardButton.setOnClickListener(new NavigationClickListener(this, 0));
        binding.homeButton.setOnClickListener(new BottomSheetClickListener(this, 1));
        binding.menuButton.setOnClickListener(new NavigationClickListener(this, 1));
        binding.tabsButton.setOnClickListener(new BottomSheetClickListener(this, 2));
    }

    //load the url and attach the page callbacks
    public final void loadPage(String url) {
        // A null url does nothing at all: no load starts and the previous client stays in place.
        if (url != null) {
            webView.loadUrl(url);
            // Each call installs a fresh client, which replaces any earlier one, including the
            // plain client set in onActivityCreated.
            webView.setWebViewClient(new WebViewClient() {

                @Override
                public final void onPageStarted(WebView view, String url, Bitmap favicon) {
                    // Marks a load in progress; onPageFinished and shouldOverrideUrlLoading both
                    // read this flag.
                    pageFinished = false;
                    if (!incognito) {
                        //save every visited url to websites history
                        PrefManager prefManager = preferences;
                        // On every page start the whole history list is read, appended to and
                        // written back as JSON under "serchhistory", so reloads, redirects and
                        // repeat visits each add an entry; a missing list starts a new one.
                        ArrayList<String> history = prefManager.getHistory();
                        if (history != null) {
                            history.add(url);
                        } else {
                            history = new ArrayList<>();
                            history.add(url);
                        }
                        prefManager.editor.putString("serchhistory", new Gson().toJson(history));
                        prefManager.editor.apply();
                    }
                    // While the swipe spinner is already showing, the bar stays hidden, so only
                    // one indicator appears.
                    if (binding.swipeRefresh.isRefreshing() == false) {
                        progressBar.setVisibility(View.VISIBLE);
                    }
                    // Reports the starting URL; onPageFinished reports again with the URL the load
                    // ended on.
                    listener.onUrlChanged(url);
                }


                @Override
                public final void onPageFinished(WebView view, String url) {
                    listener.onUrlChanged(url);
                    // Scenario: a link tapped mid-load sets redirected. The next finish clears
                    // redirected but leaves pageFinished false, and the finish after that sets
                    // pageFinished to true again. Both branches always hide the indicators.
                    if (redirected == false) {
                        pageFinished = true;
                        binding.swipeRefresh.setRefreshing(false);
                        progressBar.setVisibility(View.GONE);
                    }
                    if (pageFinished && !redirected) {
                        //loading finished, hide the progress indicators

                        progressBar.setVisibility(View.GONE);
                        binding.swipeRefresh.setRefreshing(false);
                    } else {
                        //a redirect was handled, clear the flag and hide the progress indicators
                        redirected = false;
                        progressBar.setVisibility(View.GONE);
                        binding.swipeRefresh.setRefreshing(false);
                    }
                }

                @Override
                public final boolean shouldOverrideUrlLoading(WebView view, String url) {
                    //a new url while the page is still loading counts as a redirect
                    if (!pageFinished) {
                        redirected = true;
                    }
                    // The new load counts as unfinished, whether or not the previous one had
                    // ended.
                    pageFinished = false;
                    // The link opens in this same WebView, and returning true tells the WebView
                    // that the app has handled the URL itself.
                    view.loadUrl(url);
                    listener.onUrlChanged(url);
                    progressBar.setVisibility(View.VISIBLE);

                    return true;
                }
            });

        }
    }

}
