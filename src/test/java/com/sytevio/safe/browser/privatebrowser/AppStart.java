/*
 * Walks the app screen by screen, starting from its launcher intent, in a single Robolectric test.
 * Each pass builds the activity named by the current intent and runs it through setup. It then
 * takes the next started intent before printing the current window and any dialog still showing.
 * The walk ends when no activity is started in time or an intent has no component in this package.
 * The mock server is shut down after the loop.
 */
package com.sytevio.safe.browser.privatebrowser;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import okhttp3.mockwebserver.MockWebServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start: plays the Android host for the app under Robolectric. It serves stubs/data through
 * MockWebServer, writes the Firebase data file with that server's address, starts the launcher
 * activity that the manifest names, follows each activity that is started and prints what each
 * screen shows. With -Dstart.offline=true the device has no network.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        MockWebServer server = AppHost.serve("stubs/data");
        // Boolean.getBoolean is true only when the system property is exactly "true", ignoring
        // case; an absent property means online.
        if (Boolean.getBoolean("start.offline")) {
            AppHost.offline();
        } else {
            AppHost.firebaseData(AppHost.read("stubs/data/firebase.json"), server);
        }
        AppHost.startProviders();
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        while (intent != null) {
            // A null component means an implicit intent, such as a store or share intent.
            // Class.forName below needs an explicit class of this app, so the walk stops here.
            if (intent.getComponent() == null || !intent.getComponent().getPackageName().equals(context.getPackageName())) {
                System.out.println("== leaves the app: " + intent);
                break;
            }
            Activity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class), intent).setup().get();
            // The next intent is fetched before printing, so a null result still lets the current
            // screen be printed before the loop ends.
            intent = AppHost.nextActivity(10000);
            System.out.println("== " + activity.getClass().getSimpleName());
            print(activity.getWindow().getDecorView(), "   ");
            Dialog dialog = ShadowDialog.getLatestDialog();
            // The latest dialog may be left over from an earlier screen; the isShowing check
            // prints it only while it is still up.
            if (dialog != null && dialog.isShowing()) {
                System.out.println("== dialog over " + activity.getClass().getSimpleName());
                print(dialog.getWindow().getDecorView(), "   ");
            }
        }
        server.shutdown();
    }

    /**
     * Depth-first dump of visible views. A hidden view returns at once, so its whole subtree is
     * skipped. The indent is passed on unchanged, so the output is flat. Empty text, an image with
     * no drawable or a list with no adapter prints nothing, but children are still visited. A
     * RecyclerView is a ViewGroup, so its attached rows follow its "[list of n]" line.
     */
    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + "\"" + ((TextView) view).getText() + "\"");
        } else if (view instanceof ImageView && ((ImageView) view).getDrawable() != null) {
            System.out.println(indent + "[image]");
        } else if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null) {
            System.out.println(indent + "[list of " + ((RecyclerView) view).getAdapter().getItemCount() + "]");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}
