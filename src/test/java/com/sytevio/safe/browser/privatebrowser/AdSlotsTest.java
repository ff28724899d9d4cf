/*
 * Runs AdManager's banner slot and common interstitial, and AppOpenManager's return to the
 * foreground, under Robolectric, where no ad network fills a request. setUp gives each network a
 * unit id and moves both common providers back to ADMOB, since AdManager keeps them in static
 * fields that earlier tests may have changed. Each test idles the main looper so the failure
 * callbacks run, then checks the state the screen is left in.
 */
package com.sytevio.safe.browser.privatebrowser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.sytevio.safe.browser.privatebrowser.ads.AppOpenManager;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.ads.ActionCallback;
import app.ads.AdManager;
import app.ads.BannerSlot;
import util.AdEventLogger;

/** Ad slots and interstitial steps as the screens call them, with no network filling. */
@RunWith(RobolectricTestRunner.class)
public class AdSlotsTest {
    private Activity activity;

    @Before
    public void setUp() {
        // setup() takes a new activity through create, start and resume, so each test gets a live
        // screen.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Unit ids as the splash stores them from the ads config; the common interstitial has
        // none for AdMob and AppLovin.
        for (String key : new String[]{"banner", "applovin_banner", "unity_banner", "adcolony_banner", "unity_interstitial", "app_open"}) {
            // Each of these keys gets its own non-empty id, built from the key itself.
            MyApplication.setPref(key, "unit-" + key);
        }
        MyApplication.setPref("inmobi_banner", "1001");
        MyApplication.setPref("interstitial", "");
        MyApplication.setPref("applovin_interstitial", "");
        AdManager.bannerCommonProvider = "ADMOB";
        AdManager.interstitialCommonProvider = "ADMOB";
    }

    @Test
    public void bannerSlotEndsHiddenWhenNoNetworkFills() {
        FrameLayout container = new FrameLayout(activity);
        TextView placeholder = new TextView(activity);
        // The splash starts the common banner; a screen shows its slot before the answer comes.
        AdManager.loadAdmobBanner(activity, MyApplication.getPref("banner"), "abCommon");
        AdManager.showBannerAd(new BannerSlot(activity, container, placeholder));
        // The banner view goes into the container at once, before any network has answered.
        assertEquals(1, container.getChildCount());

        // Idling runs the queued failure callbacks that drive the reload.
        shadowOf(Looper.getMainLooper()).idle();
        // assertNotEquals lets either GONE or INVISIBLE pass, so the test does not fix how the
        // slot is hidden.
        assertNotEquals(View.VISIBLE, container.getVisibility());
        assertNotEquals(View.VISIBLE, placeholder.getVisibility());
        // The reload went down the whole waterfall: each network answered no fill.
        assertEquals("INMOBI", AdManager.bannerCommonProvider);
    }

    @Test
    public void interstitialStepGoesOnToItsCallback() {
        // A one-element array lets the lambda count calls, since a captured local must stay
        // effectively final.
        int[] steps = {0};
        ActionCallback next = () -> steps[0]++;
        AdEventLogger.progressDialog = new ProgressDialog(activity);
        AdEventLogger.progressDialog.show();
        // A local reference is kept because the end of the flow sets the static field to null.
        ProgressDialog dialog = AdEventLogger.progressDialog;

        // Nothing loaded: the step goes on at once, and the wait dialog closes.
        AdManager.showInterstitialCommonWithCallback(activity, next);
        // The count is checked without idling, because with nothing loaded the callback runs
        // inside the call.
        assertEquals(1, steps[0]);
        assertFalse(dialog.isShowing());

        // The reload left Unity as the network to show (no AdMob or AppLovin id): its show fails.
        assertEquals("UNITY", AdManager.interstitialCommonProvider);
        AdManager.showInterstitialCommonWithCallback(activity, next);
        // This time the failure arrives through the looper, so the count reaches 2 only after
        // idling.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, steps[0]);

        // The step that has no screen to open leaves this one as it is, online and offline.
        AdManager.interstitialCommonProvider = "ADMOB";
        AdManager.showInterstitialCommon(activity, true, false);
        // With no active network, the second call takes the offline path.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        AdManager.showInterstitialCommon(activity, true, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());
    }

    @Test
    public void appOpenAdOnReturnToForegroundDoesNotBlock() throws Exception {
        // The manifest's providers are started first, as the system would start them before any
        // activity.
        AppHost.startProviders();
        ActivityController<Activity> screen = Robolectric.buildActivity(Activity.class).setup();
        AppOpenManager manager = new AppOpenManager(RuntimeEnvironment.getApplication());
        // The field is cleared, so the later non-null check proves that the return to the
        // foreground started a new load.
        manager.loadCallback = null;

        // The process goes to the background and back (activities of earlier tests in this JVM
        // may still count as started, so the process registry is moved as well).
        LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        screen.pause().stop();
        // ProcessLifecycleOwner sends its stop after a delay, so a second of looper time passes
        // before the screen comes back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        screen.start().resume();
        process.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Lifecycle.State.RESUMED, ProcessLifecycleOwner.get().getLifecycle().getCurrentState());
        // The manager tracked the activity that resumed, not the one made in setUp.
        assertSame(screen.get(), manager.currentActivity);
        // With no ad held, the return asks for one; the answer is no fill, so nothing covers the screen.
        assertNotNull(manager.loadCallback);
        assertNull(manager.appOpenAd);
        assertFalse(AppOpenManager.isShowingAd);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
