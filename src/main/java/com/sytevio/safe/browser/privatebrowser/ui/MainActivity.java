/*
 * Runs the browser's home screen. It sets up a navigation drawer, a toolbar search entry and a
 * grid of shortcut tiles, and it can show a paged news feed and in-app review prompts, depending
 * on static flags read from SplashActivity. A tile click builds an Intent and, except for search,
 * hands it to startActivityAfterAd, so the target opens only once the interstitial callback fires.
 * The news feed runs from onCreate to loadPage to the Retrofit callback, which appends parsed
 * posts to the shared NewsFeedAdapter and inserts null ad slots at a fixed interval. Each onResume
 * counts resumes for a rating dialog, shows the current native menu ad and home banner, then
 * preloads the next ones.
 */
package com.sytevio.safe.browser.privatebrowser.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sytevio.safe.browser.privatebrowser.MyApplication;
import com.sytevio.safe.browser.privatebrowser.R;
import com.sytevio.safe.browser.privatebrowser.adapter.BaseActivity;
import com.sytevio.safe.browser.privatebrowser.browsers.BrowserActivity;
import com.sytevio.safe.browser.privatebrowser.browsers.WebActivity;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

import app.ads.ActionCallback;
import app.ads.AdManager;
import app.ads.SplashExitAdsListener;
import api.AppConfig;
import config.AdConfig;
import app.databinding.AdPlaceholderBaseBinding;
import app.databinding.MainBaseBinding;
import app.databinding.AdContainerBaseBinding;
import app.listeners.ContentScrollListener;
import app.listeners.DrawerToggle;
import app.listeners.MenuClickListener;
import app.listeners.NavClickListener;
import app.listeners.RefreshListener;
import app.listeners.ShowDialogTask;
import app.menu.NavigationDrawerAdapter;
import app.menu.NewsFeedAdapter;
import app.menu.ReviewRequester;
import app.model.AppInfo;
import app.model.Post;
import storage.BrowserPrefs;
import util.AdEventLogger;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MainActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Data-binding root inflated in onCreate; every view reference below, including those used
     * from the network callback, goes through it, so it must be set before loadPage runs.
     */
    public MainBaseBinding binding;
    /**
     * Same object as this activity, assigned in onCreate and used as the Context for intents
     * started from the drawer and the back key.
     */
    public MainActivity mActivity;
    /**
     * Last value read from the "counter" preference in onResume; it decides whether the rating
     * dialog is shown on this resume.
     */
    public int launchCount;
    /**
     * Feed adapter shared by every page load: its posts, items and adCounter survive across
     * loadPage calls, so later pages append to what earlier pages produced.
     */
    public final NewsFeedAdapter adapter = new NewsFeedAdapter();
    /**
     * Starts at 1, so the first loadPage from onCreate takes the page-1 path that clears the
     * adapter before adding posts.
     */
    public int currentPage = 1;
    /**
     * Set back to true in onResponse; onFailure does not touch it.
     */
    public boolean pageLoaded = true;

    /**
     * Default returned for "inAppReviewCount" when the preference has never been written.
     */
    public static final int ZERO_VALUE = 0;
    public DrawerLayout drawerLayout;
    public ListView drawerList;
    public DrawerToggle drawerToggle;

    /**
     * The activity starts only inside the callback, so the launch waits until the interstitial
     * flow calls onComplete().
     */
    public final void startActivityAfterAd(Intent intent){
        AdManager.showInterstitialCommonWithCallback(MainActivity.this, new ActionCallback() {
            @Override
            public void onComplete() {
                startActivity(intent);
            }
        });
    }

    /**
     * Shows the loading bar, then requests the given page asynchronously; the result is merged
     * into the adapter on the Retrofit callback, so the method returns before any data arrives.
     */
    public final void loadPage(int page) {
        binding.loadingBar.setVisibility(View.VISIBLE);
        Log.println(Log.ASSERT, "TAG--", "PAGE=" + page);
        Call<JsonElement> call = AppConfig.create().getPosts(page);
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                // An anonymous TypeToken subclass captures the generic ArrayList<Post> type, which
                // Gson needs to build typed Post objects rather than raw maps.
                Type listType = new TypeToken<ArrayList<Post>>() {
                }.getType();
                ArrayList<Post> posts = new Gson().fromJson(response.body(), listType);

                pageLoaded = true;

                // Item count before this page, used as the start of the inserted range below; for
                // page 1 it is reset to 0 after the clear so the range covers the whole new list.
                int size = adapter.items.size();
                // An error answer has no body, so posts is null and the feed stays as it is.
                if (posts != null && posts.size() > 0) {
                    // Page 1 means a fresh load or a pull-to-refresh, so both the raw posts and
                    // the displayed items are dropped before the new ones are added.
                    if (page == 1) {
                        adapter.posts.clear();
                        adapter.items.clear();
                        adapter.notifyItemRangeRemoved(0, size);
                        adapter.notifyDataSetChanged();
                        size = 0;
                    }
                    // Raw posts are kept even when the network check below fails, but in that case
                    // no display items are added for them.
                    adapter.posts.addAll(posts);
                    ArrayList<Post> feedItems = new ArrayList<>();
                    // Reads adapter.activity, so onCreate has to assign it before calling loadPage
                    // or this line has no Context to use.
                    NetworkInfo activeNetworkInfo = ((ConnectivityManager) adapter.activity
                            .getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
                    if (activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting() && posts.size() > 0) {
                        // The default interval of 5 applies only while SplashActivity.newsAdsAfter
                        // is 0.
                        int interval = 5;
                        if (SplashActivity.newsAdsAfter != 0) {
                            interval = SplashActivity.newsAdsAfter;
                        }
                        // a null placeholder entry is inserted once the counter reaches the interval
                        for (int i = 0; i < posts.size(); i++) {
                            // adCounter lives on the adapter, so it carries over between pages and
                            // is not reset by a page-1 reload. With interval 5 and a counter of 0:
                            // indexes 0–4 are added, the counter reaches 5, a null slot goes in
                            // before index 5 and the counter starts again from it, and so on.
                            if (adapter.adCounter == interval) {
                                feedItems.add(null);
                                adapter.adCounter = 0;
                            }
                            // Worked example: with 12 items shown, page 1 returning 10 posts,
                            // interval 5 and a counter of 0, the list becomes 5 posts, a null
                            // slot, then 5 posts (11 items), and the counter ends at 5; the next
                            // page therefore starts with a null slot before its first post.
                            feedItems.add(posts.get(i));
                            adapter.adCounter++;
                        }
                    }
                    adapter.items.addAll(feedItems);
                }
                // Notifies the inserted range. For the page-1 example above this is (0, 11); when
                // nothing was added the count is 0.
                adapter.notifyItemRangeInserted(size, adapter.items.size() - size);
                // The shimmer is hidden only here, so after a failed first load it stays visible
                // until a later response arrives.
                binding.shimmerLayout.setVisibility(View.GONE);
                binding.loadingBar.setVisibility(View.GONE);
                binding.refreshLayout.setRefreshing(false);
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                binding.loadingBar.setVisibility(View.GONE);
                binding.refreshLayout.setRefreshing(false);
            }
        });
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        mActivity = this;
        // The completion listener is registered with this activity as its scope, so the Task API
        // detaches it when the activity stops.
        MyApplication.remoteConfig.fetchRemoteConfig().addOnCompleteListener(this, new SplashExitAdsListener(this));

        Resources res = getResources();
        final String[] itemslist = res.getStringArray(R.array.navigation_drawer_items_array);


        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawerList = (ListView) findViewById(R.id.left_drawer);

        // Drawer rows are fixed at four, and their array index is the position that
        // selectdraweritem switches on: 0 rate, 1 share, 2 more apps, 3 version info.
        AppInfo[] drawerItem = new AppInfo[4];
        drawerItem[0] = new AppInfo(R.drawable.ic_rate, getResources().getString(R.string.rate), "");
        drawerItem[1] = new AppInfo(R.drawable.ic_share_m, getResources().getString(R.string.share), "");
        drawerItem[2] = new AppInfo(R.drawable.ic_more, getResources().getString(R.string.more_apps), "");
        drawerItem[3] = new AppInfo(R.drawable.ic_info, getResources().getString(R.string.version_info),  "1.12");

        NavigationDrawerAdapter drawerAdapter = new NavigationDrawerAdapter(MainActivity.this, drawerItem);
        drawerList.setAdapter(drawerAdapter);
        drawerList.setOnItemClickListener(new MainActivity.DrawerItemClickListener());
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);

        binding.toolbar.homeButton.setOnClickListener(new NavClickListener(this));
        // The toggle receives drawer open and close events through setDrawerListener. With the
        // drawer indicator disabled, toolbar navigation clicks go to MenuClickListener and show
        // the history icon instead of the usual hamburger. syncState is called last so the icon
        // matches the drawer's current state.
        drawerToggle = new DrawerToggle(this, drawerLayout);
        drawerLayout.setDrawerListener(drawerToggle);
        drawerToggle.setDrawerIndicatorEnabled(false);
        drawerToggle.setToolbarNavigationClickListener(new MenuClickListener(this));
        drawerToggle.setHomeAsUpIndicator(R.drawable.ic_history);
        drawerToggle.syncState();

        // Every tile and the two search views share this activity as their click listener; onClick
        // tells them apart by view id.
        binding.toolbar.searchInput.setOnClickListener(this);
        binding.toolbar.searchCard.setOnClickListener(this);
        binding.ivWeather.setOnClickListener(this);
        binding.ivCovid.setOnClickListener(this);
        binding.ivCurruncy.setOnClickListener(this);
        binding.ivCricket.setOnClickListener(this);
        binding.ivTranslator.setOnClickListener(this);
        binding.ivCalc.setOnClickListener(this);
        binding.ivSport.setOnClickListener(this);
        binding.youtubeBtn.setOnClickListener(this);
        binding.instagramBtn.setOnClickListener(this);
        binding.fbBtn.setOnClickListener(this);
        binding.twitterBtn.setOnClickListener(this);
        binding.tumblrBtn.setOnClickListener(this);
        binding.tiktokBtn.setOnClickListener(this);
        binding.redditBtn.setOnClickListener(this);
        binding.amazonBtn.setOnClickListener(this);
        binding.netflixBtn.setOnClickListener(this);
        binding.primeBtn.setOnClickListener(this);
        binding.flipkartBtn.setOnClickListener(this);
        binding.mxTakatakBtn.setOnClickListener(this);
        binding.mxPlayerBtn.setOnClickListener(this);
        binding.mojBtn.setOnClickListener(this);
        binding.joshBtn.setOnClickListener(this);
        binding.zee5Btn.setOnClickListener(this);
        binding.myntraBtn.setOnClickListener(this);

        //In-App Review
        if (SplashActivity.showInAppReview) {
            Context context = getApplicationContext();
            if (context == null) context = this;
            com.google.android.play.core.review.ReviewManagerFactory.create(context);

            // The visit count is stored permanently and only grows, so the review request is
            // scheduled only on the first onCreate that runs with showInAppReview on. It posts
            // ReviewRequester after 90000 ms, which is 90 seconds.
            int visitCount = BrowserPrefs.preferences.getInt("inAppReviewCount", ZERO_VALUE);
            visitCount = visitCount + 1;
            if (visitCount == 1) {
                // The Handler is created on the main thread, so ReviewRequester later runs on the
                // UI thread.
                new Handler().postDelayed(new ReviewRequester(this), 90000L);
            }
            SharedPreferences.Editor editor = BrowserPrefs.preferences.edit();
            editor.putInt("inAppReviewCount", visitCount);
            editor.apply();
        }

        //News Feed
        if (SplashActivity.showNews) {
            binding.newsLayout.setVisibility(View.VISIBLE);
            // The feed is set up only when the ad config and the news base url both exist.
            // Otherwise the bottom area stays hidden.
            if (SplashActivity.adsConfig != null) {
                if (SplashActivity.newsBaseUrl != null) {
                    // The scroll listener goes on the outer scroll container rather than on the
                    // RecyclerView, because the list is laid out inside that container.
                    binding.scrollContainer.getViewTreeObserver().addOnScrollChangedListener(new ContentScrollListener(this));
                    // Must come before loadPage below, since the response callback reads the
                    // adapter's activity to reach the connectivity service.
                    adapter.activity = this;
                    binding.newsList.setAdapter(adapter);
                    binding.newsList.setLayoutManager(new GridLayoutManager(getApplicationContext(), 1));
                    binding.shimmerLayout.setVisibility(View.VISIBLE);
                    loadPage(currentPage);
                    binding.refreshLayout.setOnRefreshListener(new RefreshListener(this));
                } else {
                    binding.newsLayout.setVisibility(View.GONE);
                }
            } else {
                binding.newsLayout.setVisibility(View.GONE);
            }
        } else {
            binding.newsLayout.setVisibility(View.GONE);
            // With the feed hidden, a pull-to-refresh only stops the spinner straight away so it
            // does not keep turning.
            binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    binding.refreshLayout.setRefreshing(false);
                }
            });
        }

    }

    @Override
    public void onClick(View v) {
        // Search opens WebActivity directly without going through the interstitial; every other
        // tile below is routed through startActivityAfterAd.
        if (v.getId() == R.id.cv_search || v.getId() == R.id.et_search_bar) {
            startActivity(new Intent(getApplicationContext(),WebActivity.class));
        } else if (v.getId() == R.id.iv_weather) {
            // Topic tiles pass a search phrase under the "words" extra, while site tiles further
            // down pass an address under "url"; each click builds a fresh Intent with the
            // application context.
            Intent i =new Intent(getApplicationContext(),BrowserActivity.class);
            i.putExtra("words","Weather");
            startActivityAfterAd(i);
        } else if (v.getId() == R.id.iv_covid) {
            Intent i =new Intent(getApplicationContext(),BrowserActivity.class);
            i.putExtra("words","Covid-19");
            startActivityAfterAd(i);
        } else if (v.getId() == R.id.iv_curruncy) {
            Intent i =new Intent(getApplicationContext(),BrowserActivity.class);
            i.putExtra("words","currency converter");
            startActivityAfterAd(i);
        } else if (v.getId() == R.id.iv_cricket) {
            Intent i =new Intent(getApplicationContext(),BrowserActivity.class);
            i.putExtra("words","Cricket");
            startActivityAfterAd(i);
        } else if (v.getId() == R.id.iv_translator) {
            Intent i =new Intent(getApplicationContext(),BrowserActivity.class);
            i.putExtra("words","Translate");
            startActivityAfterAd(i);
        } else if (v.getId() == R.id.iv_calc) {
            Intent i =new Intent(getApplicationContext(),BrowserActivity.class);
            i.putExtra("words","calculator");
            startActivityAfterAd(i);
        } else if (v.getId() == R.id.iv_sport) {
            Intent i =new Intent(getApplicationContext(),BrowserActivity.class);
            i.putExtra("words","Sport");
            startActivityAfterAd(i);
        } else if (v.getId() == R.id.youtube_btn) {
            Intent i =new Intent(getApplicationContext(),BrowserActivity.class);
            i.putExtra("url","https://www.youtube.com/");
            startActivityAfterAd(i);
        } else if (v.getId() == R.id.instagram_btn) {
            Intent i =new Intent(getApplicationContext(),BrowserActivity.class);
            i.putExtra("url","https://www.instagram.com/");
            startActivityAfterAd(i);
        } else if (v.getId() == R.id.fb_btn) {
            Intent i =new Intent(getApplicationContext(),BrowserActivity.class);
            i.putExtra("url","https://www.facebook.com/");
            startActivityAfterAd(i);
        } else if (v.getId() == R.id.twitter_btn) {
            Intent i =new Intent(getApplicationContext(),BrowserActivity.class);
            i.putExtra("url","https://www.twitter.com/");
            startActivityAfterAd(i);
        } else if (v.getId() == R.id.reddit_btn) {
            Intent i =new Intent(getApplicationContext(),BrowserActivity.class);
            i.putExtra("url","https://www.reddit.com/");
            startActivityAfterAd(i);
        } else if (v.getId() == R.id.tumblr_btn) {
            Intent i =new Intent(getApplicationContext(),BrowserActivity.class);
            i.putExtra("url","https://www.tumblr.com/");
            startActivityAfterAd(i);
        } else if (v.getId() == R.id.tiktok_btn) {
            Intent i =new Intent(getApplicationContext(),BrowserActivity.class);
            i.putExtra("url","https://www.tiktok.com/");
            startActivityAfterAd(i);
        } else if (v.getId() == R.id.amazon_btn) {
            Intent i =new Intent(getApplicationContext(),BrowserActivity.class);
            i.putExtra("url","https://www.amazon.in/");
            startActivityAfterAd(i);
        } else if (v.getId() == R.id.netflix_btn) {
            Intent i =new Intent(getApplicationContext(),BrowserActivity.class);
            i.putExtra("url","https://www.netflix.com/in/");
            startActivityAfterAd(i);
        } else if (v.getId() == R.id.prime_btn) {
            Intent i =new Intent(getApplicationContext(),BrowserActivity.class);
            i.putExtra("url","https://www.primevideo.com/");
            startActivityAfterAd(i);
        } else if (v.getId() == R.id.flipkart_btn) {
            Intent i =new Intent(getApplicationContext(),BrowserActivity.class);
            i.putExtra("url","https://www.flipkart.com/");
            startActivityAfterAd(i);
        } else if (v.getId() == R.id.mx_takatak_btn) {
            Intent i =new Intent(getApplicationContext(),BrowserActivity.class);
            i.putExtra("url","https://www.mxtakatak.com/");
            startActivityAfterAd(i);
        } else if (v.getId() == R.id.mx_player_btn) {
            Intent i =new Intent(getApplicationContext(),BrowserActivity.class);
            i.putExtra("url","https://www.mxplayer.in/");
            startActivityAfterAd(i);
        } else if (v.getId() == R.id.moj_btn) {
            Intent i =new Intent(getApplicationContext(),BrowserActivity.class);
            i.putExtra("url","https://mojapp.in/");
            startActivityAfterAd(i);
        } else if (v.getId() == R.id.josh_btn) {
            Intent i =new Intent(getApplicationContext(),BrowserActivity.class);
            i.putExtra("url","");
            startActivityAfterAd(i);
        } else if (v.getId() == R.id.zee5_btn) {
            Intent i =new Intent(getApplicationContext(),BrowserActivity.class);
            i.putExtra("url","https://www.zee5.com/");
            startActivityAfterAd(i);
        } else if (v.getId() == R.id.myntra_btn) {
            Intent i =new Intent(getApplicationContext(),BrowserActivity.class);
            i.putExtra("url","https://www.myntra.com/");
            startActivityAfterAd(i);
        }
    }

    @Override
    public final void onBackPressed() {
        // Back opens ExitActivity instead of running the default behaviour; super is not called,
        // so this activity stays in the back stack.
        startActivity(new Intent(mActivity, ExitActivity.class));
    }

    @Override
    public final void onResume() {
        super.onResume();
       if (SplashActivity.showInAppReview) {
            // The counter defaults to 1 and is incremented on every resume, so it counts resumes,
            // not cold launches. Trace: resumes 1 to 6 read 1 to 6, and resume 7 reads 7, and
            // since 7 % 7 == 0 the dialog shows; it shows again at 14, 21 and so on, until
            // "is_rated_2" becomes true.
            launchCount = MyApplication.prefs.getInt("counter", 1);
            int LAUNCH_THRESHOLD = 7;

            if (!MyApplication.prefs.getBoolean("is_rated_2", false) && launchCount % LAUNCH_THRESHOLD == 0) {
                runOnUiThread(new ShowDialogTask(this));
            }

            // The stored value is read from prefs again instead of reusing launchCount, then
            // written back incremented through the shared application editor.
            MyApplication.prefsEditor.putInt("counter", MyApplication.prefs.getInt("counter", 1) + 1);
            MyApplication.prefsEditor.apply();
        }


        AdContainerBaseBinding adContainer = binding.adContainer;
        FrameLayout adPlaceholder = adContainer.adContainer;
        TextView bannerPlaceholder = adContainer.placeholderText;
        // When offline, only the placeholder text is hidden; the container's visibility is left
        // unchanged.
        if (AdManager.isNetworkConnected(this)) {
            adPlaceholder.setVisibility(View.VISIBLE);

            // Shows whatever native ad the current provider string says is ready for the "anMenu"
            // slot. An unrecognised provider shows nothing and only hides the placeholder text.
            if (AdManager.nativeAnMenuProvider.equals("ADMOB")){
                AdManager.showAdmobNativeAd(this, adPlaceholder, bannerPlaceholder, "anMenu");
            } else if (AdManager.nativeAnMenuProvider.equals("APPLOVIN")){
                AdManager.showApplovinNativeAd(adPlaceholder, bannerPlaceholder, "anMenu");
                // The APPLOVIN branch also starts loading its next native ad for the same slot
                // right after showing one.
                AdManager.loadApplovinNative(this,MyApplication.getPref("applovin_native"), "anMenu");
            }  else if (AdManager.nativeAnMenuProvider.equals("INMOBI")){
                AdManager.showInmobiNativeAd(this, adPlaceholder, bannerPlaceholder, "anMenu");
            }else {
                bannerPlaceholder.setVisibility(View.GONE);
            }

            // Whichever provider was just used, the slot is switched back to "ADMOB" and an AdMob
            // native is preloaded, so the next resume shows that one unless other code changes the
            // provider first.
            AdManager.nativeAnMenuProvider = "ADMOB";
            AdManager.loadAdmobNative(this,MyApplication.getPref("native_menu"), "anMenu");

        } else {
            bannerPlaceholder.setVisibility(View.GONE);
        }
//End Menu Nav Ad


       //Start Banner Ad
        AdPlaceholderBaseBinding bannerAdBinding = binding.adPlaceholder;
        FrameLayout adContainer1 = bannerAdBinding.adContainer;
        TextView adPlaceholder1 = bannerAdBinding.placeholderText;
        // Home banner slot. AdConfig.homeAdType selects between a banner and a native ad in the same
        // container.
        if (AdManager.isNetworkConnected(this)) {
            // A homeAdType other than the two known values takes the same banner path as
            // "ADMOB_BANNER" in the final else.
            if (AdConfig.homeAdType.equals("ADMOB_BANNER")) {
                adContainer1.setVisibility(View.VISIBLE);

                // An unrecognised bannerHomeProvider shows nothing, but the provider reset and the
                // preload below still run.
                if (AdManager.bannerHomeProvider.equals("ADMOB")){
                    AdManager.showAdmobBannerAd(adContainer1, adPlaceholder1, "abHome");
                } else if (AdManager.bannerHomeProvider.equals("APPLOVIN")){
                    AdManager.showApplovinBannerAd(adContainer1, adPlaceholder1);
                }  else if (AdManager.bannerHomeProvider.equals("UNITY")){
                    AdManager.showUnityBannerAd(adContainer1, adPlaceholder1);
				} else if (AdManager.bannerHomeProvider.equals("ADCOLONY")){
                    AdManager.showAdColonyBannerAd(adContainer1, adPlaceholder1);
                }else if (AdManager.bannerHomeProvider.equals("INMOBI")){
                    AdManager.showInmobiBannerAd(adContainer1, adPlaceholder1);
                }
                // Same reset-then-preload pattern as the menu ad: the next banner resume uses the
                // AdMob banner loaded here under "abHome".
                AdManager.bannerHomeProvider = "ADMOB";
                AdManager.loadAdmobBanner(this,MyApplication.getPref("banner_home"), "abHome");

            } else if (AdConfig.homeAdType.equals("ADMOB_NATIVE")) {

                // Unlike the banner paths, the native path does not set the container visible
                // here; its visibility is whatever it was before.
                if (AdManager.nativeAnBannerHomeProvider.equals("ADMOB")){
                    AdManager.showAdmobNativeAd(this, adContainer1, adPlaceholder1, "anBannerHome");
                } else if (AdManager.nativeAnBannerHomeProvider.equals("APPLOVIN")){
                    AdManager.showApplovinNativeAd(adContainer1, adPlaceholder1, "anBannerHome");
                }  else if (AdManager.nativeAnBannerHomeProvider.equals("INMOBI")){
                    AdManager.showInmobiNativeAd(this, adContainer1, adPlaceholder1, "anBannerHome");
                } else {
                    adPlaceholder1.setVisibility(View.GONE);
                }

                // Resets the home native provider and preloads the next native under the
                // "anBannerHome" key for the following resume.
                AdManager.nativeAnBannerHomeProvider = "ADMOB";
                AdManager.loadAdmobNative(this,MyApplication.getPref("native_banner_home"), "anBannerHome");
			}  else {
                adContainer1.setVisibility(View.VISIBLE);

                if (AdManager.bannerHomeProvider.equals("ADMOB")){
                    AdManager.showAdmobBannerAd(adContainer1, adPlaceholder1, "abHome");
                } else if (AdManager.bannerHomeProvider.equals("APPLOVIN")){
                    AdManager.showApplovinBannerAd(adContainer1, adPlaceholder1);
                }  else if (AdManager.bannerHomeProvider.equals("UNITY")){
                    AdManager.showUnityBannerAd(adContainer1, adPlaceholder1);
				} else if (AdManager.bannerHomeProvider.equals("ADCOLONY")){
                    AdManager.showAdColonyBannerAd(adContainer1, adPlaceholder1);
                }else if (AdManager.bannerHomeProvider.equals("INMOBI")){
                    AdManager.showInmobiBannerAd(adContainer1, adPlaceholder1);
                }
                AdManager.bannerHomeProvider = "ADMOB";
                AdManager.loadAdmobBanner(this,MyApplication.getPref("banner_home"), "abHome");
			}
        } else {
            // Offline: only the placeholder label is hidden, and no ad is shown or preloaded.
            adPlaceholder1.setVisibility(View.GONE);
        }
       //End Banner Ad


    }

    /**
     * A non-static inner class, so it can reach the enclosing activity's drawerList and
     * selectdraweritem. The position it receives is the index into the four-entry drawerItem array
     * built in onCreate.
     */
    public final class DrawerItemClickListener implements android.widget.AdapterView.OnItemClickListener {
        public void onItemClick(android.widget.AdapterView<?> parent, View view, int position, long id) {

            for (int x = 0; x < drawerList.getChildCount(); x++) {
                drawerList.getChildAt(x).getResources().getColor(android.R.color.white);
            }

            selectdraweritem(position);
        }
    }

    /**
     * Each case except 2 closes the drawer itself. Positions outside 0 to 3 match no case and
     * leave the drawer open.
     */
    private void selectdraweritem(int position) {
        switch (position) {
            case 0:
                // Called from the UI thread, so runOnUiThread runs the rating dialog task at once,
                // before the drawer closes.
                runOnUiThread(new ShowDialogTask(this));
                drawerLayout.closeDrawers();
                break;
            case 1:
                // Decodes the app logo into a Bitmap on each tap and passes it to the share
                // helper.
                AdEventLogger.shareAppLogo(BitmapFactory.decodeResource(getResources(), R.drawable.app_logo), this);
                drawerLayout.closeDrawers();
                break;
            case 2:
                // The in-app more-apps list is used only when SplashActivity supplied at least one
                // item and enabled the screen; otherwise the store page is opened instead.
                if (SplashActivity.adItems.size() > 0 && SplashActivity.showMoreAppScreen) {
                    Intent intent = new Intent(mActivity, AdsListActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_USER_ACTION);
                    mActivity.startActivity(intent);
                } else {
                    Uri uri = Uri.parse("https://play.google.com/store/apps/developer?id=ExampleDeveloper");
                    Intent playStoreIntent = new Intent(Intent.ACTION_VIEW, uri);
                    // The first attempt opens the store page as a separate document with no
                    // history entry; if no activity can handle it, the catch retries with a plain
                    // ACTION_VIEW intent without those flags.
                    playStoreIntent.addFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                    try {
                        mActivity.startActivity(playStoreIntent);
                    } catch (ActivityNotFoundException e) {
                        mActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=ExampleDeveloper")));
                    }
                }
                drawerLayout.closeDrawers();
                break;
            case 3:
                // The version row only closes the drawer; its text is set when the drawer rows are
                // built in onCreate.
                drawerLayout.closeDrawers();
                break;

        }
    }

}
