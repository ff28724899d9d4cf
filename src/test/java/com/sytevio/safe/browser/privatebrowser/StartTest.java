/*
 * Covers the splash paths, the update prompt and the welcome screens, using a fresh MockWebServer
 * per test. The Firebase data points the three base URLs at that server. A test queues the
 * ads-config answer from a resource JSON, or a failure, then launches the splash. It checks which
 * activity starts, which requests reached the server, and what the splash stored in prefs and
 * SplashActivity statics. setUp resets those statics and seeds adItems from the same JSON, so the
 * welcome tests can build their screens without a splash.
 */
package com.sytevio.safe.browser.privatebrowser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.sytevio.safe.browser.privatebrowser.ui.AdsListActivity;
import com.sytevio.safe.browser.privatebrowser.ui.MainActivity;
import com.sytevio.safe.browser.privatebrowser.ui.SplashActivity;
import com.sytevio.safe.browser.privatebrowser.ui.WelcomeActivity;
import com.sytevio.safe.browser.privatebrowser.ui.WelcomeActivity2;
import com.sytevio.safe.browser.privatebrowser.ui.WelcomeActivity3;

import app.model.ApiResponse;
import config.AdConfig;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.SocketPolicy;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The start: splash (offline, online, its error paths), the update prompt and the welcome screens. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * The ${server} placeholders receive this server's address through firebaseData. The live base
     * URL makes the config request path "/ads/" plus the package name.
     */
    private static final String FIREBASE = "{\"remote_config\": {\"splash\": \"ADMOB_INTERSTITIAL\"}, \"firestore\": {\"app_data\": {\"app_data\": "
            + "{\"base_url\": \"${server}images/\", \"base_url_live\": \"${server}ads/\", \"base_url_news\": \"${server}news/\"}}}}";
    private final MockWebServer server = new MockWebServer();
    private String answer;

    @Before
    public void setUp() throws Exception {
        server.start();
        AppHost.firebaseData(FIREBASE, server);
        answer = AppHost.read("src/test/resources/start/ads.json");
        SplashActivity.showWelcome1 = SplashActivity.showWelcome2 = SplashActivity.showWelcome3 = false;
        SplashActivity.showMoreAppScreen = false;
        SplashActivity.adItems = new Gson().fromJson(answer, ApiResponse.class).getData().getApp().getMoreApp();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
        // Clearing firebase.data keeps one test's Firebase data from reaching the next.
        System.clearProperty("firebase.data");
    }

    private String launch() throws Exception {
        Robolectric.buildActivity(SplashActivity.class).setup();
        Intent next = AppHost.nextActivity(10000);
        // Returns null when the splash starts nothing within 10 s, as when it stops at the update
        // prompt.
        return next == null ? null : next.getComponent().getClassName();
    }

    private static Intent click(Activity activity, int id) throws Exception {
        activity.findViewById(id).performClick();
        return AppHost.nextActivity(1000);
    }

    @Test
    public void launchOfflineBlanksAdIdsAndOpensMainAfterTwoSeconds() throws Exception {
        AppHost.offline();
        MyApplication.setPref("interstitial_splash", "old-id");
        Robolectric.buildActivity(SplashActivity.class).setup();
        // Offline, the stored ad id is blanked during setup itself.
        assertEquals("", MyApplication.getPref("interstitial_splash"));
        // Nothing starts before 1.9 s, and MainActivity starts within the next 0.2 s, which pins
        // the two-second delay.
        assertNull(AppHost.nextActivity(1900));
        assertEquals(MainActivity.class.getName(), AppHost.nextActivity(200).getComponent().getClassName());
        assertEquals(0, server.getRequestCount());
    }

    @Test
    public void launchOnlineStoresTheConfigAndOpensTheFirstWelcome() throws Exception {
        server.enqueue(new MockResponse().setBody(answer));
        assertEquals(WelcomeActivity.class.getName(), launch());
        // The config request is base_url_live plus the package name.
        assertEquals("/ads/com.sytevio.safe.browser.privatebrowser", server.takeRequest().getPath());
        assertEquals("admob-splash", MyApplication.getPref("interstitial_splash"));
        // These flags come from the stub's screen list.
        assertTrue(SplashActivity.showWelcome2 && SplashActivity.showMoreAppScreen && !SplashActivity.showWelcome3);
        assertEquals(3, SplashActivity.adItems.size());
        assertEquals(2, SplashActivity.welcomeMoreAppMax);
        assertEquals("ADMOB_INTERSTITIAL", AdConfig.splashAdType);
    }

    @Test
    public void softUpdatePromptShowsAndNotNowContinues() throws Exception {
        // Replacing the stub's softUpdate "1.12" with "2.0" makes the splash prompt instead of
        // starting a screen, so launch returns null.
        server.enqueue(new MockResponse().setBody(answer.replace("\"softUpdate\": \"1.12\"", "\"softUpdate\": \"2.0\"")));
        assertNull(launch());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Safe Browser", ((TextView) dialog.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("A new version is out.", ((TextView) dialog.findViewById(R.id.tvMsg)).getText().toString());
        assertEquals("Update", ((TextView) dialog.findViewById(R.id.tvYes)).getText().toString());
        assertEquals("Not now", ((TextView) dialog.findViewById(R.id.tvNo)).getText().toString());
        dialog.findViewById(R.id.tvNo).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(WelcomeActivity.class.getName(), AppHost.nextActivity(10000).getComponent().getClassName());
    }

    @Test
    public void emptyLiveUrlOpensTheNextScreenWithoutAsking() throws Exception {
        // With base_url_live empty, the splash skips the API and no request is made.
        AppHost.firebaseData(FIREBASE.replace("${server}ads/", ""), server);
        assertEquals(MainActivity.class.getName(), launch());
        assertEquals(0, server.getRequestCount());
    }

    @Test
    public void failedFirestoreReadOpensTheNextScreen() throws Exception {
        // Without the property the Firestore read fails, and the splash goes straight to
        // MainActivity.
        System.clearProperty("firebase.data");
        assertEquals(MainActivity.class.getName(), launch());
        assertEquals(0, server.getRequestCount());
    }

    @Test
    public void failedOrUnsuccessfulApiAnswerOpensTheNextScreen() throws Exception {
        // A 500 answer and a dropped connection both lead to MainActivity. Each launch makes one
        // request, so the server counts two.
        server.enqueue(new MockResponse().setResponseCode(500));
        assertEquals(MainActivity.class.getName(), launch());
        server.enqueue(new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START));
        assertEquals(MainActivity.class.getName(), launch());
        assertEquals(2, server.getRequestCount());
    }

    @Test
    public void welcomeOneOpensTheNextWelcomeThePagesAndShares() throws Exception {
        // showWelcome2 sends start to WelcomeActivity2, and showMoreAppScreen makes ll_more open
        // the in-app list.
        SplashActivity.showWelcome2 = SplashActivity.showMoreAppScreen = true;
        Activity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        assertEquals(WelcomeActivity2.class.getName(), click(activity, R.id.tv_start).getComponent().getClassName());
        assertEquals(AdsListActivity.class.getName(), click(activity, R.id.ll_more).getComponent().getClassName());
        assertEquals("https://www.publisher.example/privacy-policy/", click(activity, R.id.ll_privacy).getDataString());
        assertTrue(click(activity, R.id.ll_rate).getDataString().startsWith("market://details?id="));
        // The Uri returned here is the one the share intent must carry as its stream.
        Uri logo = AppHost.mediaStore(activity);
        Intent share = click(activity, R.id.ll_share).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(logo, share.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void welcomeTwoStartOpensTheThirdWelcome() throws Exception {
        SplashActivity.showWelcome3 = true;
        Activity activity = Robolectric.buildActivity(WelcomeActivity2.class).setup().get();
        activity.findViewById(R.id.rl_start).performClick();
        assertEquals(WelcomeActivity3.class.getName(), AppHost.nextActivity(10000).getComponent().getClassName());
    }

    @Test
    public void welcomeThreeShowsTheAppsInARowAndStartOpensMain() throws Exception {
        SplashActivity.showMoreAppScreen = true;
        // welcomeMoreAppMax caps the row at two of the three seeded apps.
        SplashActivity.welcomeMoreAppMax = 2;
        Activity activity = Robolectric.buildActivity(WelcomeActivity3.class).setup().get();
        // Idling runs the main-looper tasks left after setup before the list is read.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView apps = activity.findViewById(R.id.rv_apps);
        assertEquals(2, apps.getAdapter().getItemCount());
        assertEquals(LinearLayoutManager.HORIZONTAL, ((LinearLayoutManager) apps.getLayoutManager()).getOrientation());
        apps.getChildAt(0).performClick();
        assertEquals("market://details?id=" + SplashActivity.adItems.get(0).getPackageName(), AppHost.nextActivity(1000).getDataString());
        assertEquals(MainActivity.class.getName(), click(activity, R.id.tv_start).getComponent().getClassName());
        // Start also finishes the welcome screen, so back does not return to it.
        assertTrue(activity.isFinishing());
    }
}
