/*
 * Hosts browser tabs in a ViewPager2 fed by TabPagerAdapter, whose static tab list is also read
 * directly here. onCreate builds the adapter, registers the page callback, sets the adapter, adds
 * a blank tab, and then adds a tab from the intent's "words" or "url" extra. Each page selection
 * sets the app-wide cookie policy from the selected tab's incognito flag and gives that tab a
 * WebTabListener. onActivityResult turns speech, bookmark and history results into new tabs, and
 * onDestroy empties the static list once the screen is finishing.
 */
package com.sytevio.safe.browser.privatebrowser.browsers;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.CookieManager;
import android.webkit.WebView;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager2.widget.ViewPager2;

import app.ads.AdManager;
import app.ads.BannerSlot;
import app.browser.listeners.UrlEditorActionListener;
import app.browser.listeners.WebClickListener;
import app.browser.listeners.WindowInsetsListener;
import app.databinding.SearchBaseBinding;

import com.sytevio.safe.browser.privatebrowser.R;
import com.sytevio.safe.browser.privatebrowser.adapter.BaseActivity;

import java.util.ArrayList;

import prefs.PrefManager;

public class WebActivity extends BaseActivity {

    public SearchBaseBinding binding;
    public WebView webView;
    /**
     * Query prefix: a spoken phrase is URL-encoded and appended to it to form the search address.
     */
    public String searchUrl = "https://www.google.com/search?q=";
    public TabPagerAdapter adapter;

    @Override
    public final void onResume() {
        super.onResume();
        // The banner is requested on every resume, using binding, which onCreate has already set.
        AdManager.showBannerAd(new BannerSlot(WebActivity.this, binding.includeBanner.adContainer, binding.includeBanner.placeholderText));
    }

    /**
     * Opens url in a new normal tab and selects it; url may be null when the intent has no "url"
     * extra.
     */
    public final void addTab(String url) {
        BrowserFragment browserFragment = new BrowserFragment();
        adapter.addTab(browserFragment, false, url);
        // The new tab is last, so count minus one selects it: with 2 tabs, adding one makes 3, and
        // index 2 is shown.
        binding.viewPager.setCurrentItem(adapter.getItemCount() - 1);
    }

    @Override
    public final void onBackPressed() {
        // A back-stack entry, such as the fragment added with addToBackStack, is popped by the
        // default handling; with none, the interstitial helper is called and the default back
        // action does not run.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            super.onBackPressed();
        } else {
            AdManager.showInterstitialCommon(this, false, true);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_web);
        new PrefManager(this);
        View rootView = getWindow().getDecorView();
        // Window insets go to WindowInsetsListener and are requested at once, and the status bar
        // is made transparent.
        rootView.setOnApplyWindowInsetsListener(new WindowInsetsListener());
        ViewCompat.requestApplyInsets(rootView);
        getWindow().setStatusBarColor(ContextCompat.getColor(this, android.R.color.transparent));
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Hides any soft keyboard tied to the search field's window.
        imm.hideSoftInputFromWindow(binding.etSearch.getWindowToken(), 0);

        binding.refresh.setOnClickListener(new WebClickListener(this, 0));
        // The pager adapter gets this activity's fragment manager and lifecycle, and its listener
        // is a PagerListener holding this activity.
        adapter = new TabPagerAdapter(getSupportFragmentManager(), getLifecycle());
        adapter.listener = new PagerListener(WebActivity.this);
        // Registered before the adapter is set and the first tab is added, so it is in place
        // before any tab exists.
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public final void onPageSelected(int position) {
                // With no tabs left, a blank normal tab is added and selected, so the pager is not
                // left empty.
                if (TabPagerAdapter.tabs.size() == 0) {
                    adapter.addTab(new BrowserFragment(), false, "");
                    binding.viewPager.setCurrentItem(adapter.getItemCount() - 1);
                } else {
                    // TabPagerAdapter gives a tab its listener when the pager creates it; the
                    // selected tab is wired again here, replacing any listener it had before.
                    if ((BrowserFragment) TabPagerAdapter.tabs.get(position) != null) {
                        BrowserFragment browserFragment = (BrowserFragment) TabPagerAdapter.tabs.get(position);
                        // Cookies follow the tab shown: an incognito tab turns them off app-wide.
                        CookieManager.getInstance().setAcceptCookie(!browserFragment.incognito);
                        // The tab reports to WebTabListener, the fuller of the two listeners (its tab
                        // list closes before bookmarks or history open); this inline one stays unused.
                        browserFragment.listener = new WebTabListener(adapter, browserFragment);
                        BrowserFragment.BrowserListener inlineListener = new BrowserFragment.BrowserListener() {
                            @Override
                            public final void openIncognitoTab() {
                                adapter.addTab(new BrowserFragment(), true, "");
                                binding.viewPager.setCurrentItem(adapter.getItemCount() - 1);
                            }

                            @Override
                            public final void onUrlChanged(String url) {
                                binding.etSearch.setText(url);
                            }

                            @Override
                            public final void openBookmarks() {
                                Intent intent = new Intent(WebActivity.this, BookamrksActivity.class);
                                startActivityForResult(intent, 1002);
                            }

                            @Override
                            public final void showTabs(Bitmap favIcon, String wordcheck) {
                                ((BrowserFragment) TabPagerAdapter.tabs.get(position)).title = wordcheck;
                                ((BrowserFragment) TabPagerAdapter.tabs.get(position)).favicon = favIcon;

                                TabListFragment fragment = new TabListFragment(TabPagerAdapter.tabs, new TabListFragment.TabListListener() {
                                    @Override
                                    public final void selectTab(int position) {
                                        binding.viewPager.setCurrentItem(position);
                                    }

                                    @Override
                                    public final void addTab() {
                                        adapter.addTab(new BrowserFragment(), false, "");
                                        binding.viewPager.setCurrentItem(adapter.getItemCount() - 1);
                                    }

                                    @Override
                                    public final void openBookmarks() {
                                        Intent intent = new Intent(WebActivity.this, BookamrksActivity.class);
                                        startActivityForResult(intent, 1002);
                                    }

                                    @Override
                                    public final void openHistory() {
                                        Intent intent = new Intent(WebActivity.this, HistoryActivity.class);
                                        startActivityForResult(intent, 1001);
                                    }

                                    @Override
                                    public final void onTabRemoved(BrowserFragment tab, int position) {
                                        TabPagerAdapter.tabs.remove(tab);
                                        adapter.notifyItemRemoved(position);
                                        if (TabPagerAdapter.tabs.size() == 0) {
                                            adapter.addTab(new BrowserFragment(), false, "");
                                            binding.viewPager.setCurrentItem(adapter.getItemCount() - 1);
                                        }
                                    }
                                });
                                getSupportFragmentManager().beginTransaction().add(R.id.framelyt,fragment).addToBackStack("null").commit();
                            }

                            @Override
                            public final void openHistory() {
                                Intent intent = new Intent(WebActivity.this, HistoryActivity.class);
                                startActivityForResult(intent, 1001);
                            }

                            @Override
                            public final void onWebViewReady(WebView webView) {
                                WebActivity.this.webView = webView;
                            }

                            @Override
                            public final void openNewTab() {
                                adapter.addTab(new BrowserFragment(), false, "");
                                binding.viewPager.setCurrentItem(adapter.getItemCount() - 1);
                            }
                        };
                    }
                }
            }
        });
        binding.viewPager.setAdapter(adapter);
        // User swipes are off, so tabs change only through setCurrentItem calls.
        binding.viewPager.setUserInputEnabled(false);
        // A blank tab is always added first; when there is an intent, a second tab built from its
        // extras follows and ends up selected.
        adapter.addTab(new BrowserFragment(), false, "");
        binding.viewPager.setCurrentItem(adapter.getItemCount() - 1);
        Intent intent = getIntent();
        if (intent != null) {
            String data = intent.getStringExtra("words");
            // A non-empty "words" extra wins and is also shown in the search field; otherwise the
            // "url" extra is opened, even when it is null.
            if (data != null && !data.equals("")) {
                binding.etSearch.setText(data);
                addTab(data);
            } else {
                addTab(intent.getStringExtra("url"));
            }
        }
        // The search field's editor action and the mic button are wired last, and both listeners
        // get this activity.
        binding.etSearch.setOnEditorActionListener(new UrlEditorActionListener(this, imm));
        binding.googleMic.setOnClickListener(new WebClickListener(this, 1));
    }

    /**
     * Finishing here lets onDestroy see isFinishing and clear the static tab list.
     */
    public void onclickApp(View view) {
        finish();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The tab list is static: a finished screen lets its tabs go, so a new launch starts
        // afresh and holds no fragment of this one.
        if (isFinishing()) {
            TabPagerAdapter.tabs.clear();
        }
    }

    /**
     * The pager adapter's listener: hands a tab's listeners the activity that hosts the pager.
     */
    public static final class PagerListener implements TabPagerAdapter.TabPagerListener {
        public final WebActivity activity;

        public PagerListener(WebActivity activity) {
            this.activity = activity;
        }
    }


    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // speech recognition result: search for the first recognized phrase
        if (requestCode == 1 && resultCode == RESULT_OK) {
            ArrayList<String> results = data != null ? data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS) : null;
            // Only the first recognised phrase is used. For example, results ["weather today"]
            // open searchUrl + "weather%20today".
            String mHeld = results != null ? results.get(0) : null;
            // The encoded phrase goes into the search field and into a new tab.
            binding.etSearch.setText(searchUrl + Uri.encode(mHeld));
            addTab(searchUrl + Uri.encode(mHeld));
        }
        // Request 1002 is the code the bookmark screen is started with; its "url" result opens in
        // a new tab.
        if (requestCode == 1002 && resultCode == RESULT_OK && data != null) {
            data.getStringExtra("url");
            addTab(data.getStringExtra("url"));
        }
        // Request 1001 is the history screen's code; its returned "url" likewise opens in a new
        // tab.
        if (requestCode == 1001 && resultCode == RESULT_OK && data != null) {
            data.getStringExtra("url");
            addTab(data.getStringExtra("url"));
        }
    }
}
