/*
 * Exercises the home screen as the splash opens it. Each test sets the screen flags that the
 * ads-config answer will carry, runs the splash against a MockWebServer, then builds the
 * MainActivity it starts. From there it drives clicks, scrolling, pull-to-refresh and dialogs. The
 * dispatcher serves news paths with generated pages of ten posts and every other path with a stub
 * JSON whose screenList is swapped for the current flags. Helpers advance the paused main looper,
 * wait for answers from server threads and read the next started intent.
 */
package com.sytevio.safe.browser.privatebrowser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sytevio.safe.browser.privatebrowser.browsers.BrowserActivity;
import com.sytevio.safe.browser.privatebrowser.browsers.NewsBrowserActivity;
import com.sytevio.safe.browser.privatebrowser.browsers.WebActivity;
import com.sytevio.safe.browser.privatebrowser.ui.AdsListActivity;
import com.sytevio.safe.browser.privatebrowser.ui.ExitActivity;
import com.sytevio.safe.browser.privatebrowser.ui.MainActivity;
import com.sytevio.safe.browser.privatebrowser.ui.SplashActivity;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.security.Permission;
import java.time.Duration;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import app.dialogs.PopupDialog;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * The home screen (issue 5), opened as the start opens it: the splash reads the Firebase data and
 * the ads-config API, then starts MainActivity. MockWebServer plays both APIs; posts pages have
 * ten posts each (news_ads_after is 4 in the start's data, so each page shows an ad slot or two).
 */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    private MockWebServer server;
    /** The screen flags that the ads-config API answers, and the first posts page that fails. */
    private volatile String screens = "[]";
    /**
     * Both fields are volatile because the dispatcher reads them on MockWebServer threads while
     * the test thread writes them. Integer.MAX_VALUE means no page fails.
     */
    private volatile int failFromPage = Integer.MAX_VALUE;

    @Before
    public void setUp() throws Exception {
        // The splash sets these statics from the config answer, and they outlive an activity.
        // Clearing them keeps one test's flags from steering the next.
        SplashActivity.showNews = SplashActivity.showExit = SplashActivity.showInAppReview = false;
        SplashActivity.showMoreAppScreen = SplashActivity.showWelcome1 = false;
        SplashActivity.showWelcome2 = SplashActivity.showWelcome3 = false;
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Page n answers posts n*10 to n*10+9; for example, page 1 gives posts 10 to 19,
                // and page 2 gives posts 20 to 29.
                if (request.getPath().startsWith("/news/")) {
                    int page = Integer.parseInt(request.getRequestUrl().queryParameter("page"));
                    // A failing first page drops the connection; a later one answers an error status.
                    return page < failFromPage ? new MockResponse().setBody(posts(page * 10, 10))
                            : page > 1 ? new MockResponse().setResponseCode(500)
                            : new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START);
                }
                try {
                    // The last path segment is dropped to name the stub, so "/ads/<package>" reads
                    // stubs/data/ads.json. The regex then replaces the screenList array, up to its
                    // first closing bracket, with the current flags. It matches only the exact
                    // text "screenList": followed by one space and an opening bracket.
                    return new MockResponse().setBody(AppHost.read("stubs/data" + request.getPath().replaceAll("/[^/]*$", "") + ".json")
                            .replaceAll("\"screenList\": \\[[^]]*]", "\"screenList\": " + screens));
                } catch (java.io.IOException e) {
                    // A missing stub answers 404 instead of throwing on the dispatcher thread.
                    return new MockResponse().setResponseCode(404);
                }
            }
        });
        server.start();
        // The Firebase data carries this server's address, so the splash's base URLs reach the
        // dispatcher above.
        AppHost.firebaseData(AppHost.read("stubs/data/firebase.json"), server);
        AppHost.startProviders();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /** Runs the splash with these screen flags and opens the MainActivity that it starts. */
    private MainActivity home(String... flags) throws Exception {
        // Each flag is quoted and the list is joined by Arrays.toString. For example,
        // ("is_show_news") gives ["is_show_news"], and no flags give [].
        screens = Arrays.toString(Arrays.stream(flags).map(f -> "\"" + f + "\"").toArray());
        Robolectric.buildActivity(SplashActivity.class).setup();
        // The wait is longer than elsewhere because the splash first reads Firebase data and the
        // ads config.
        Intent intent = AppHost.nextActivity(20000);
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // showNews is set by the splash from the flags, and only then does the first posts page
        // load. Waiting for the loading bar to hide means the page has arrived.
        if (SplashActivity.showNews) {
            await(() -> activity.binding.loadingBar.getVisibility() == View.GONE);
        }
        return activity;
    }

    /**
     * Builds a JSON array of count posts numbered from first. Each post's id, title "Post i" and
     * link use i; the featured image and avatar are empty.
     */
    private static String posts(int first, int count) {
        StringBuilder json = new StringBuilder("[");
        for (int i = first; i < first + count; i++) {
            json.append(i > first ? "," : "").append("{\"id\":").append(i).append(",\"date\":\"2026-12-01T09:00:00\",")
                    .append("\"link\":\"https://news.example/").append(i).append("/\",\"title\":{\"rendered\":\"Post ")
                    .append(i).append("\"},\"content\":{\"rendered\":\"Text\"},\"custom\":{\"featured_image\":\"\",")
                    .append("\"author\":{\"name\":\"Editor\",\"avatar\":\"\"}}}");
        }
        return json.append("]").toString();
    }

    private static void idle(long millis) {
        // Advances the paused main looper's clock by millis, running every task that falls due in
        // that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Runs the main looper, letting the server's threads answer, until done holds (5 s at most). */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 500 rounds of 10 ms looper time plus 10 ms real sleep. The sleep gives server
        // threads time to answer and post back before the next idle. The final assertion turns a
        // timeout into a failure.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            idle(10);
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    /** Draws frames while the clock runs, so that the drawer's slide animation settles. */
    private static void settle(Activity activity) {
        // A 480 by 800 software canvas. Twenty rounds of 50 ms give one second of clock, with a
        // full draw of the window in each round.
        Canvas canvas = new Canvas(Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 20; i++) {
            idle(50);
            activity.getWindow().getDecorView().draw(canvas);
        }
    }

    private static Intent next(Class<? extends Activity> expected) throws InterruptedException {
        Intent intent = AppHost.nextActivity(2000);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * SwipeRefreshLayout calls its listener only at the end of a drag. Reading its private
     * mListener and calling onRefresh stands in for a finished pull, with the refreshing state set
     * first as a drag would set it.
     */
    private static void pull(SwipeRefreshLayout layout) throws Exception {
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        layout.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }

    /** Scrolls the home screen to its end and tells the scroll listeners, as a frame would. */
    private static void scrollToEnd(MainActivity activity) throws Exception {
        // Scrolls to the child's bottom minus the viewport height, which is the largest scroll
        // offset.
        activity.binding.scrollContainer.scrollTo(0, activity.binding.scrollContainer.getChildAt(0).getBottom()
                - activity.binding.scrollContainer.getHeight());
        // dispatchOnScrollChanged is not public. Calling it by reflection reaches the scroll
        // listeners without waiting for a drawn frame.
        Method dispatch = ViewTreeObserver.class.getDeclaredMethod("dispatchOnScrollChanged");
        dispatch.setAccessible(true);
        dispatch.invoke(activity.binding.scrollContainer.getViewTreeObserver());
    }

    private static int feedSize(MainActivity activity) {
        return activity.binding.newsList.getAdapter().getItemCount();
    }

    @Test
    public void shortcutsOpenTheirPageAfterTheInterstitialStep() throws Exception {
        // With no flags the news feed is off, so home() does not wait for a posts page.
        MainActivity activity = home();
        activity.findViewById(R.id.iv_weather).performClick();
        // Each shortcut starts its activity only after the interstitial step. The extras carry the
        // search words or the URL.
        assertEquals("Weather", next(BrowserActivity.class).getStringExtra("words"));
        activity.findViewById(R.id.youtube_btn).performClick();
        assertEquals("https://www.youtube.com/", next(BrowserActivity.class).getStringExtra("url"));
        activity.binding.toolbar.searchCard.performClick();
        next(WebActivity.class);
        activity.binding.toolbar.searchInput.performClick();
        next(WebActivity.class);
    }

    @Test
    public void drawerOpensFromTheToolbarAndItsItemsWork() throws Exception {
        // The more-apps flag makes drawer item 2 open the in-app list further down.
        MainActivity activity = home("is_show_more_app_screen");
        activity.binding.toolbar.homeButton.performClick();
        settle(activity);
        assertTrue(activity.drawerLayout.isDrawerOpen(Gravity.START));
        // Four drawer items; clicking index 3 must leave the drawer closed once the animation
        // settles.
        assertEquals(4, activity.drawerList.getAdapter().getCount());
        activity.drawerList.performItemClick(null, 3, 0);
        settle(activity);
        assertFalse(activity.drawerLayout.isDrawerOpen(Gravity.START));

        activity.drawerList.performItemClick(null, 0, 0);
        idle(100);
        // Index 0 shows a PopupDialog; the idle before this check lets its show call run.
        assertTrue(ShadowDialog.getLatestDialog() instanceof PopupDialog);
        activity.drawerList.performItemClick(null, 2, 0);
        next(AdsListActivity.class);

        // The flag is read at click time, so with it off, index 2 opens the store developer page
        // instead of the list.
        SplashActivity.showMoreAppScreen = false;
        activity.drawerList.performItemClick(null, 2, 0);
        Intent store = AppHost.nextActivity(1000);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getDataString().startsWith("https://play.google.com/store/apps/developer"));

        activity.drawerList.performItemClick(null, 1, 0);
        // Sharing goes through a chooser, so the actual send intent is the chooser's EXTRA_INTENT.
        Intent share = AppHost.nextActivity(1000).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertNotNull(share.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void newsFeedLoadsPagesRefreshesAndOpensAPost() throws Exception {
        MainActivity activity = home("is_show_news");
        assertEquals(View.VISIBLE, activity.binding.newsLayout.getVisibility());
        // 12 rows are ten posts plus two ad slots, one after post 4 and one after post 8.
        assertEquals(12, feedSize(activity));
        assertEquals(View.GONE, activity.binding.shimmerLayout.getVisibility());

        // A one-element array lets the anonymous observer record the count it sees.
        int[] inserted = {0};
        activity.adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int start, int count) {
                inserted[0] = count;
            }
        });
        scrollToEnd(activity);
        // Page 2 adds ten posts and two slots, so the feed grows from 12 to 24 in one insertion of
        // 12.
        await(() -> feedSize(activity) == 24);
        assertEquals(2, activity.currentPage);
        assertEquals(12, inserted[0]);

        // A row is filled in its own holder, even when another was made after it.
        RecyclerView.ViewHolder row = activity.adapter.createViewHolder(activity.binding.newsList, 1);
        activity.adapter.createViewHolder(activity.binding.newsList, 1);
        activity.adapter.bindViewHolder(row, 0);
        assertEquals("Post 10", ((TextView) row.itemView.findViewById(R.id.tv_tite)).getText().toString());

        pull(activity.binding.refreshLayout);
        await(() -> !activity.binding.refreshLayout.isRefreshing());
        // The ad count carries over, so the reloaded page opens with a slot.
        assertEquals(13, feedSize(activity));

        // The idle lets the list lay out its rows. Position 1 is then the first post, post 10,
        // right after the leading slot.
        idle(100);
        activity.binding.newsList.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_news).performClick();
        assertEquals("https://news.example/10/", next(NewsBrowserActivity.class).getStringExtra("url"));
    }

    @Test
    public void failedPageLeavesTheFeedAndStopsTheIndicators() throws Exception {
        MainActivity activity = home("is_show_news");
        // From page 2 on the server answers 500. The feed keeps its 12 rows and the loading bar
        // hides.
        failFromPage = 2;
        scrollToEnd(activity);
        await(() -> activity.binding.loadingBar.getVisibility() == View.GONE);
        assertEquals(12, feedSize(activity));

        // Now page 1 drops the connection, so the refresh fails as well. The rows stay, and both
        // indicators stop.
        failFromPage = 1;
        pull(activity.binding.refreshLayout);
        await(() -> !activity.binding.refreshLayout.isRefreshing());
        assertEquals(12, feedSize(activity));
        assertEquals(View.GONE, activity.binding.loadingBar.getVisibility());
    }

    @Test
    public void feedPutsAnAdSlotAfterEveryNewsAdsAfterPosts() throws Exception {
        MainActivity activity = home("is_show_news");
        scrollToEnd(activity);
        await(() -> feedSize(activity) == 24);
        RecyclerView.Adapter<?> feed = activity.binding.newsList.getAdapter();
        StringBuilder types = new StringBuilder();
        for (int i = 0; i < feed.getItemCount(); i++) {
            // Type 1 is a post and type 0 is an ad slot, as the expected string reads.
            types.append(feed.getItemViewType(i));
        }
        // news_ads_after is 4: four posts, then a slot; the count carries over into page 2.
        assertEquals("111101111011110111101111", types.toString());
    }

    @Test
    public void feedOffPullToRefreshJustStops() throws Exception {
        MainActivity activity = home();
        assertEquals(View.GONE, activity.binding.newsLayout.getVisibility());
        // With the feed off, the refresh listener ends refreshing at once, so no await is needed.
        pull(activity.binding.refreshLayout);
        assertFalse(activity.binding.refreshLayout.isRefreshing());
    }

    @Test
    public void ratingDialogOnEverySeventhLaunchUntilRated() throws Exception {
        // The launch counter is preset to 7 so that this launch shows the rating dialog.
        MyApplication.prefs.edit().putInt("counter", 7).commit();
        MainActivity activity = home("in_app_review");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PopupDialog && dialog.isShowing());
        dialog.findViewById(R.id.btn_rate).performClick();
        Intent store = AppHost.nextActivity(1000);
        assertEquals("market://details?id=" + activity.getPackageName(), store.getDataString());
        // Rating stores is_rated_2. That is why the later launch with counter 14 shows no new
        // dialog: the latest dialog is still this instance.
        assertTrue(MyApplication.prefs.getBoolean("is_rated_2", false));
        assertFalse(dialog.isShowing());

        MyApplication.prefs.edit().putInt("counter", 14).commit();
        Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(ShadowDialog.getLatestDialog() == dialog);
    }

    @Test
    public void firstVisitAsksForAnInAppReviewAfter90Seconds() throws Exception {
        // INFO logs for the PlayCore tag are made loggable, so the review request can be found in
        // ShadowLog.
        ShadowLog.setLoggable("PlayCore", Log.INFO);
        home("in_app_review");
        // After 80 s of clock no review has been requested. Another 10 s passes 90 s, and the
        // request appears in the log.
        idle(80000);
        assertFalse(ShadowLog.getLogsForTag("PlayCore").stream().anyMatch(l -> l.msg.contains("requestInAppReview")));
        idle(10000);
        assertTrue(ShadowLog.getLogsForTag("PlayCore").stream().anyMatch(l -> l.msg.contains("requestInAppReview")));
    }

    @Test
    public void moreAppsListsTheAppsAndBackClosesAfterTheInterstitialStep() throws Exception {
        MainActivity home = home("is_show_more_app_screen");
        home.drawerList.performItemClick(null, 2, 0);
        AdsListActivity activity = Robolectric.buildActivity(AdsListActivity.class, next(AdsListActivity.class)).setup().get();
        assertEquals(SplashActivity.adItems.size(), activity.adsList.getAdapter().getItemCount());
        // The stub config lists three more-apps entries, and the adapter shows all of them.
        assertEquals(3, SplashActivity.adItems.size());

        idle(100);
        // The earlier idle lets the list lay out, so child 0 exists to be clicked.
        activity.adsList.getChildAt(0).performClick();
        Intent store = AppHost.nextActivity(1000);
        assertTrue(store.getDataString().contains(SplashActivity.adItems.get(0).getPackageName()));

        activity.findViewById(R.id.iv_back).performClick();
        // Back first shows a ProgressDialog. 500 ms later the dialog is gone and the activity is
        // finishing.
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        idle(500);
        assertTrue(activity.isFinishing());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void exitOpensTheConfirmDialogAndItsChoicesWork() throws Exception {
        MainActivity home = home("is_show_exit");
        // With is_show_exit, back opens ExitActivity instead of leaving.
        home.onBackPressed();
        ExitActivity activity = Robolectric.buildActivity(ExitActivity.class, next(ExitActivity.class)).setup().get();
        activity.findViewById(R.id.lay_exit).performClick();
        // The idle lets the exit dialog open after the click.
        idle(500);
        assertTrue(activity.exitDialog.isShowing());
        assertNotNull(activity.exitDialog.findViewById(R.id.fl_ads));
        activity.exitDialog.findViewById(R.id.linear_no).performClick();
        assertFalse(activity.exitDialog.isShowing());

        activity.findViewById(R.id.lay_exit).performClick();
        idle(500);
        activity.exitDialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(activity.exitDialog.isShowing());

        activity.findViewById(R.id.lay_exit).performClick();
        idle(500);
        // A SecurityManager that throws from checkExit turns System.exit into a catchable
        // exception carrying the status. The empty checkPermission lets every other check pass,
        // including restoring the previous manager.
        SecurityManager previous = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            activity.exitDialog.findViewById(R.id.linear_yes).performClick();
            fail("Yes did not exit");
        } catch (SecurityException e) {
            assertEquals("exit 0", e.getMessage());
        } finally {
            // The previous manager is restored so later tests and the runner can exit normally.
            System.setSecurityManager(previous);
        }
        // This can hold only if finishing was requested before System.exit was reached, since the
        // exit threw.
        assertTrue(activity.isFinishing());
    }
}
