/*
 * Robolectric tests that launch each browser screen on the JVM, act on it through its view
 * bindings and WebView client callbacks, and check the outcome through Robolectric shadows (loaded
 * URLs, toasts, started intents, result intents) and through the history and bookmark stores. Most
 * tests start a screen with screen or start, which pass one string extra and then drain the main
 * looper so fragments added during creation are attached. TabPagerAdapter.tabs is a static list
 * that both the app and these tests read. It is cleared before every test, and current and last
 * pick tabs from it by position. Results of the list screens are handed back to
 * WebActivity.onActivityResult with request codes 1001 and 1002 to check that the chosen URL
 * opens.
 */
package com.sytevio.safe.browser.privatebrowser.browsers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sytevio.safe.browser.privatebrowser.R;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import prefs.PrefManager;
import storage.HistoryStore;

/**
 * The runner runs the Android framework classes on the JVM with shadows, so the WebView never
 * loads a page; tests fire its client callbacks by hand.
 */
@RunWith(RobolectricTestRunner.class)
public class BrowsersTest {
    /**
     * The same application object the activities run in, so HistoryStore, PrefManager and the
     * clipboard read here see what the screens wrote.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * The tab list is static and would otherwise carry fragments from one test into the next;
     * counts such as two tabs after launch assume it starts empty.
     */
    @Before
    public void clearTabs() {
        TabPagerAdapter.tabs.clear();
    }

    /**
     * Runs every task already queued on the main looper, such as fragment transactions and posted
     * callbacks, so the asserts that follow see their effects.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * No public call fires a pull-to-refresh without a touch gesture, so the private listener
     * field is read by reflection and called directly; a renamed field gives NoSuchFieldException
     * and an unset listener a NullPointerException.
     */
    private static void pull(SwipeRefreshLayout layout) throws Exception {
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }

    /**
     * RecyclerView creates view holders only during layout, so it is measured and laid out in a
     * 1000 by 2000 box first; without this, or for a position outside the laid-out rows, the
     * holder lookup is null and this throws. A viewId of 0 returns the whole row.
     */
    private static View row(RecyclerView list, int position, int viewId) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        return viewId == 0 ? row : row.findViewById(viewId);
    }

    private static void clickRow(RecyclerView list, int position, int viewId) {
        row(list, position, viewId).performClick();
    }

    /**
     * setup drives the activity through create, start and resume; the controller is returned so a
     * test can later destroy it or apply a configuration change.
     */
    private <T extends Activity> ActivityController<T> screen(Class<T> type, String key, String value) {
        ActivityController<T> screen = Robolectric.buildActivity(type, new Intent(context, type).putExtra(key, value)).setup();
        idle();
        return screen;
    }

    private <T extends Activity> T start(Class<T> type, String key, String value) {
        return screen(type, key, value).get();
    }

    /**
     * Assumes tab positions in the static list match the view pager's pages.
     */
    private static BrowserFragment current(WebActivity activity) {
        return (BrowserFragment) TabPagerAdapter.tabs.get(activity.binding.viewPager.getCurrentItem());
    }

    /**
     * Searches and voice results are expected to add their new tab at the end of the list, which
     * is where the asserts look for it.
     */
    private static BrowserFragment last() {
        return (BrowserFragment) TabPagerAdapter.tabs.get(TabPagerAdapter.tabs.size() - 1);
    }

    /**
     * The click only queues the fragment transaction; idle commits it before the framelyt
     * container is looked up, and the result is null if nothing was placed there.
     */
    private static TabListFragment openTabList(WebActivity activity) {
        current(activity).binding.tabsButton.performClick();
        idle();
        return (TabListFragment) activity.getSupportFragmentManager().findFragmentById(R.id.framelyt);
    }

    /**
     * Both clicks go through the tab shown now, so the menu item must exist in that tab's bottom
     * sheet or the lookup is null.
     */
    private static void menu(WebActivity activity, int itemId) {
        current(activity).binding.menuButton.performClick();
        current(activity).bottomSheet.findViewById(itemId).performClick();
        idle();
    }

    @Test
    public void singlePageBrowserLoadsShowsProgressRefreshesAndWalksBack() throws Exception {
        BrowserActivity activity = start(BrowserActivity.class, "url", "www.reddit.com");
        WebView view = activity.binding.webView;
        ShadowWebView web = shadowOf(view);
        assertEquals("http://www.reddit.com", web.getLastLoadedUrl());

        WebViewClient client = web.getWebViewClient();
        // Starting a page shows the progress bar and finishing it hides it.
        client.onPageStarted(view, "http://www.reddit.com", null);
        assertEquals(View.VISIBLE, activity.binding.progressBar.getVisibility());
        client.onPageFinished(view, "http://www.reddit.com");
        assertEquals(View.GONE, activity.binding.progressBar.getVisibility());
        // Returning true means the app takes the link and loads it in the same view itself.
        assertTrue(client.shouldOverrideUrlLoading(view, "http://www.reddit.com/r/all"));
        assertEquals("http://www.reddit.com/r/all", web.getLastLoadedUrl());

        // A refresh is detected by the WebViewClient being replaced with a new instance, not by a
        // reload count.
        pull(activity.binding.swipeRefresh);
        assertTrue(web.getWebViewClient() != client);

        // Back walks the WebView history while it can go back, and finishes the screen only once
        // it cannot.
        web.setCanGoBack(true);
        activity.onBackPressed();
        assertEquals(1, web.getGoBackInvocations());
        assertFalse(activity.isFinishing());
        web.setCanGoBack(false);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());

        // Without any extra the home page is loaded.
        BrowserActivity plain = Robolectric.buildActivity(BrowserActivity.class).setup().get();
        assertEquals("https://www.google.com", shadowOf(plain.binding.webView).getLastLoadedUrl());
    }

    @Test
    public void urlOrSearchRule() {
        // The words extra is searched, not loaded: the text goes into the q parameter.
        BrowserActivity activity = start(BrowserActivity.class, "words", "Weather");
        assertEquals("https://google.com/search?q=Weather", shadowOf(activity.binding.webView).getLastLoadedUrl());
        assertEquals("http://youtube.com", activity.normalizeUrl("youtube.com"));
        assertEquals("https://www.amazon.in/", activity.normalizeUrl("https://www.amazon.in/"));

        WebActivity tabs = start(WebActivity.class, "url", "https://www.amazon.in/");
        // Search text is percent-encoded before being appended to searchUrl: the space becomes %20
        // and the ampersand %26.
        tabs.binding.etSearch.setText("cats & dogs");
        tabs.binding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(tabs.searchUrl + "cats%20%26%20dogs", last().url);
        // Text that looks like a host is opened as typed, without a scheme added.
        tabs.binding.etSearch.setText("example.com");
        tabs.binding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("example.com", last().url);
    }

    @Test
    public void tabBrowserOpensTabsVoiceAndLeavesThroughInterstitial() {
        // A launch with a URL leaves two tabs and shows the second, index 1, loaded with that URL.
        ActivityController<WebActivity> screen = screen(WebActivity.class, "url", "https://www.amazon.in/");
        WebActivity activity = screen.get();
        assertEquals(2, TabPagerAdapter.tabs.size());
        assertEquals(1, activity.binding.viewPager.getCurrentItem());
        assertEquals("https://www.amazon.in/", shadowOf(current(activity).webView).getLastLoadedUrl());

        // The refresh button with a URL in the search box opens it in a new, third tab.
        activity.binding.etSearch.setText("https://www.tumblr.com/");
        activity.binding.refresh.performClick();
        idle();
        assertEquals(3, TabPagerAdapter.tabs.size());
        assertEquals("https://www.tumblr.com/", shadowOf(current(activity).webView).getLastLoadedUrl());

        // The mic starts speech recognition for a result; the canned result lists two phrases and
        // only the first is searched.
        activity.binding.googleMic.performClick();
        ShadowActivity shadow = shadowOf(activity);
        ShadowActivity.IntentForResult voice = shadow.getNextStartedActivityForResult();
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, voice.intent.getAction());
        Intent spoken = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Arrays.asList("weather today", "whether")));
        shadow.receiveResult(voice.intent, Activity.RESULT_OK, spoken);
        assertEquals(activity.searchUrl + "weather%20today", last().url);

        // idle lets work posted by the back press run before finishing is checked.
        activity.onBackPressed();
        idle();
        assertTrue(activity.isFinishing());
        // A new launch starts with its own two tabs, none of the finished screen's.
        screen.pause().stop().destroy();
        start(WebActivity.class, "url", "https://www.amazon.in/");
        assertEquals(2, TabPagerAdapter.tabs.size());
    }

    @Test
    public void tabMenuNavigatesBookmarksSharesAndRecordsHistory() {
        // The controller is kept so the configuration change at the end can run on this same
        // screen.
        ActivityController<WebActivity> screen = screen(WebActivity.class, "url", "https://www.amazon.in/");
        WebActivity activity = screen.get();
        BrowserFragment tab = current(activity);
        ShadowWebView web = shadowOf(tab.webView);
        // Starting a page in a normal tab records it in history and shows its URL in the search
        // box.
        web.getWebViewClient().onPageStarted(tab.webView, "https://www.amazon.in/", null);
        assertTrue(new HistoryStore(context).getHistory().contains("https://www.amazon.in/"));
        assertEquals("https://www.amazon.in/", activity.binding.etSearch.getText().toString());

        // Two history entries give the back and forward buttons something to act on; the shadow
        // counts each call.
        web.pushEntryToHistory("https://a.example/");
        web.pushEntryToHistory("https://b.example/");
        tab.binding.backButton.performClick();
        assertEquals(1, web.getGoBackInvocations());
        tab.binding.forwardButton.performClick();
        assertEquals(1, web.getGoForwardInvocations());
        tab.binding.homeButton.performClick();
        assertEquals("https://www.google.com", web.getLastLoadedUrl());
        WebViewClient client = web.getWebViewClient();
        menu(activity, R.id.imgrefresh);
        assertTrue(web.getWebViewClient() != client);

        // Bookmarking toggles: the first click adds the current URL, the home page after the home
        // button, and the second removes it again, each with its own toast.
        menu(activity, R.id.imgbookmark);
        assertEquals("Bookmarked", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList("https://www.google.com"), new PrefManager(context).getBookmarks());
        menu(activity, R.id.imgbookmark);
        assertEquals("Bookmark Removed", ShadowToast.getTextOfLatestToast());
        assertTrue(new PrefManager(context).getBookmarks().isEmpty());

        menu(activity, R.id.imgcopy);
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://www.google.com", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        menu(activity, R.id.imgshare);
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        // Request code 1001 is the history screen and 1002 the bookmarks screen; the later tests
        // pass results back with these codes.
        menu(activity, R.id.imghistry);
        assertEquals(1001, shadowOf(activity).getNextStartedActivityForResult().requestCode);
        menu(activity, R.id.imgbookmarks);
        assertEquals(1002, shadowOf(activity).getNextStartedActivityForResult().requestCode);
        // A tab added from the menu is a normal tab, not a private one.
        menu(activity, R.id.imgaddtab);
        assertEquals(3, TabPagerAdapter.tabs.size());
        assertFalse(current(activity).incognito);

        // The tab list is pushed on the back stack, so back would pop it.
        openTabList(activity);
        assertEquals(1, activity.getSupportFragmentManager().getBackStackEntryCount());
        // Turning the device keeps the screen, its tabs and the open tab list.
        Configuration turned = new Configuration(context.getResources().getConfiguration());
        // Landscape is built by swapping the width and height of the current configuration.
        turned.orientation = Configuration.ORIENTATION_LANDSCAPE;
        turned.screenWidthDp = turned.screenHeightDp;
        turned.screenHeightDp = context.getResources().getConfiguration().screenWidthDp;
        // Robolectric keeps the same instance only when the activity handles this change itself;
        // otherwise it would be recreated and the identity check would fail.
        screen.configurationChange(turned);
        idle();
        assertTrue(screen.get() == activity);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.framelyt) instanceof TabListFragment);
    }

    @Test
    public void privateTabKeepsNoHistoryCookiesOrCache() {
        WebActivity activity = start(WebActivity.class, "url", "https://www.amazon.in/");
        // The private item opens an incognito tab, which becomes the current one.
        menu(activity, R.id.imgprivate);
        BrowserFragment tab = current(activity);
        assertTrue(tab.incognito);
        WebSettings settings = tab.webView.getSettings();
        assertEquals(WebSettings.LOAD_NO_CACHE, settings.getCacheMode());
        assertFalse(settings.getSaveFormData());
        // CookieManager is one instance for the whole process, so a private tab turns cookies off
        // for every tab until a normal tab turns them back on.
        assertFalse(CookieManager.getInstance().acceptCookie());
        ShadowWebView web = shadowOf(tab.webView);
        assertTrue(web.wasClearCacheCalled());
        assertEquals("https://www.google.com", web.getLastLoadedUrl());
        // Pages started in a private tab are not written to history.
        web.getWebViewClient().onPageStarted(tab.webView, "https://secret.example/", null);
        assertFalse(new HistoryStore(context).getHistory().contains("https://secret.example/"));
        // A download that no app opens is told, not a crash.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // checkActivities(true) makes starting an intent that no activity resolves throw, so the
        // toast shows that the download listener catches that case.
        web.getDownloadListener().onDownloadStart("blob:https://secret.example/1", "", "", "", 0);
        assertEquals("No app can open this download.", ShadowToast.getTextOfLatestToast());
        // Back on a normal tab, cookies are on again.
        activity.binding.viewPager.setCurrentItem(0);
        idle();
        // Showing tab 0, a normal tab, turns cookies on again.
        assertTrue(CookieManager.getInstance().acceptCookie());
    }

    @Test
    public void tabListOpensClosesAndAddsTabs() {
        WebActivity activity = start(WebActivity.class, "url", "https://www.amazon.in/");
        // Both launch tabs are listed; row 1 is the tab loaded with the launch URL.
        TabListFragment list = openTabList(activity);
        assertEquals(2, list.binding.recyclerView.getAdapter().getItemCount());
        TextView title = (TextView) row(list.binding.recyclerView, 1, R.id.tvWebsite);
        assertEquals("https://www.amazon.in/", title.getText().toString());
        // Tapping a row's image selects that tab and pops the list off the back stack.
        clickRow(list.binding.recyclerView, 0, R.id.image);
        idle();
        assertEquals(0, activity.binding.viewPager.getCurrentItem());
        assertEquals(0, activity.getSupportFragmentManager().getBackStackEntryCount());

        // Closing both rows still leaves one tab, so the list is never left empty; the first image
        // then adds a tab and closes the list.
        list = openTabList(activity);
        clickRow(list.binding.recyclerView, 1, R.id.close);
        clickRow(list.binding.recyclerView, 0, R.id.close);
        idle();
        assertEquals(1, TabPagerAdapter.tabs.size());
        list.binding.firstImage.performClick();
        idle();
        assertEquals(2, TabPagerAdapter.tabs.size());
        assertEquals(0, activity.getSupportFragmentManager().getBackStackEntryCount());

        // The third image opens bookmarks (1002), the fourth opens history (1001), and the second
        // only closes the list without finishing the screen.
        openTabList(activity).binding.thirdImage.performClick();
        idle();
        assertEquals(1002, shadowOf(activity).getNextStartedActivityForResult().requestCode);
        openTabList(activity).binding.fourthImage.performClick();
        idle();
        assertEquals(1001, shadowOf(activity).getNextStartedActivityForResult().requestCode);
        openTabList(activity).binding.secondImage.performClick();
        idle();
        assertEquals(0, activity.getSupportFragmentManager().getBackStackEntryCount());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void historyListsDeletesClearsAndOpensInNewTab() {
        HistoryStore store = new HistoryStore(context);
        // History is stored as a JSON array string under this preference key, so writing it
        // directly seeds two entries.
        store.editor.putString("serchhistory", "[\"https://a.example/\",\"https://b.example/\"]").apply();
        HistoryActivity history = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        RecyclerView list = history.binding.historyList;
        assertEquals(2, list.getAdapter().getItemCount());
        // Removing row 0 deletes the first URL from the store at once.
        clickRow(list, 0, R.id.btnremove);
        assertEquals(Arrays.asList("https://b.example/"), store.getHistory());
        // Tapping a whole row finishes the screen with the URL in the result's url extra.
        clickRow(history.binding.historyList, 0, 0);
        assertTrue(history.isFinishing());
        Intent result = shadowOf(history).getResultIntent();
        assertEquals("https://b.example/", result.getStringExtra("url"));

        history = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        history.binding.clearView.performClick();
        assertEquals(0, history.binding.historyList.getAdapter().getItemCount());

        // An empty URL extra still starts the tab screen, so the history result can be fed back to
        // it.
        WebActivity browser = start(WebActivity.class, "url", "");
        browser.onActivityResult(1001, Activity.RESULT_OK, result);
        idle();
        assertEquals("https://b.example/", shadowOf(current(browser).webView).getLastLoadedUrl());
    }

    @Test
    public void bookmarksListDeletesClearsAndOpensInNewTab() {
        PrefManager store = new PrefManager(context);
        // toggleBookmark returns a positive number when it adds a URL.
        assertTrue(store.toggleBookmark("https://a.example/") > 0);
        store.toggleBookmark("http://localhost/");
        BookamrksActivity bookmarks = Robolectric.buildActivity(BookamrksActivity.class).setup().get();
        assertEquals(2, bookmarks.binding.recyclerView.getAdapter().getItemCount());
        clickRow(bookmarks.binding.recyclerView, 0, R.id.btnremove);
        assertEquals(Arrays.asList("http://localhost/"), store.getBookmarks());
        // The letter tile for the remaining localhost URL reads L.
        assertEquals("L", ((TextView) row(bookmarks.binding.recyclerView, 0, R.id.tvLetter)).getText().toString());
        clickRow(bookmarks.binding.recyclerView, 0, 0);
        Intent result = shadowOf(bookmarks).getResultIntent();
        assertEquals("http://localhost/", result.getStringExtra("url"));

        bookmarks = Robolectric.buildActivity(BookamrksActivity.class).setup().get();
        // This button removes every bookmark from the store.
        bookmarks.binding.imageView.performClick();
        assertTrue(store.getBookmarks().isEmpty());

        WebActivity browser = start(WebActivity.class, "url", "");
        browser.onActivityResult(1002, Activity.RESULT_OK, result);
        idle();
        assertEquals("http://localhost/", shadowOf(current(browser).webView).getLastLoadedUrl());
    }

    @Test
    public void tabScreenClosesOpensClearsAndAdds() {
        // Three fragments are put in the shared list before TabActivity starts, so its rows come
        // from that list.
        for (int i = 0; i < 3; i++) {
            TabPagerAdapter.tabs.add(new BrowserFragment());
        }
        // A copy keeps the original fragments so the asserts can compare them by identity after
        // closing.
        ArrayList<Object> opened = new ArrayList<>(TabPagerAdapter.tabs);
        TabActivity screen = Robolectric.buildActivity(TabActivity.class).setup().get();
        // Closing row 0 twice removes the first two fragments, leaving only the third.
        clickRow(screen.binding.rvTabs, 0, R.id.close);
        clickRow(screen.binding.rvTabs, 0, R.id.close);
        assertEquals(Arrays.asList(opened.get(2)), TabPagerAdapter.tabs);
        // A fragment is put in front so there are two rows; tapping row 1 returns task OPEN with
        // pos 1 rather than switching the tab itself.
        TabPagerAdapter.tabs.add(0, new BrowserFragment());
        screen = Robolectric.buildActivity(TabActivity.class).setup().get();
        clickRow(screen.binding.rvTabs, 1, R.id.image);
        Intent result = shadowOf(screen).getResultIntent();
        assertEquals("OPEN", result.getStringExtra("task"));
        assertEquals(1, result.getIntExtra("pos", -1));

        // Clear all and add also only report a task, CLEAR or ADD, in the result intent.
        screen = Robolectric.buildActivity(TabActivity.class).setup().get();
        screen.binding.tvClearAll.performClick();
        assertEquals("CLEAR", shadowOf(screen).getResultIntent().getStringExtra("task"));
        screen = Robolectric.buildActivity(TabActivity.class).setup().get();
        screen.binding.imgAdd.performClick();
        assertEquals("ADD", shadowOf(screen).getResultIntent().getStringExtra("task"));
    }

    @Test
    public void newsReaderLoadsSharesAndRefreshes() throws Exception {
        NewsBrowserActivity activity = start(NewsBrowserActivity.class, "url", "https://news.example/post");
        ShadowWebView web = shadowOf(activity.binding.webView);
        assertEquals("https://news.example/post", web.getLastLoadedUrl());
        // As in the single-page browser, a pull replaces the WebViewClient.
        WebViewClient client = web.getWebViewClient();
        pull(activity.binding.swipeRefresh);
        assertTrue(web.getWebViewClient() != client);

        // Share starts a chooser whose wrapped intent's text begins with the page URL; more text
        // may follow it.
        activity.binding.shareButton.performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).startsWith("https://news.example/post"));
        // With no app able to take the intent, the app-specific share button shows a toast instead
        // of failing.
        shadowOf(activity.getApplication()).checkActivities(true);
        activity.binding.whatsappButton.performClick();
        assertEquals("Whatsapp have not been installed.", ShadowToast.getTextOfLatestToast());
        activity.binding.backButton.performClick();
        assertTrue(activity.isFinishing());
    }
}
