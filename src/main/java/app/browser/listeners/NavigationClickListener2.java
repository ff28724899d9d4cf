/*
 * Click handler for a NewsBrowserActivity: mode 0 goes back through the activity, and any other
 * mode shares the activity's homeUrl as plain text through the system app chooser. The mode is
 * fixed per instance, so each button gets its own listener.
 */
package app.browser.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import util.TextBuilderUtil;

import com.sytevio.safe.browser.privatebrowser.browsers.NewsBrowserActivity;

public final class NavigationClickListener2 implements View.OnClickListener {
    public final int mode;
    public final NewsBrowserActivity activity;
    public NavigationClickListener2(NewsBrowserActivity newsBrowserActivity, int mode) {
        this.mode = mode;
        this.activity = newsBrowserActivity;
    }
    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                this.activity.onBackPressed();
                return;
            default:
                NewsBrowserActivity newsBrowserActivity = this.activity;
                // The result is discarded; the call only throws NullPointerException here if the
                // activity is null.
                newsBrowserActivity.getClass();
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                // The message is homeUrl, then a blank line, then a fixed line promoting the app
                // with its store link.
                intent.putExtra("android.intent.extra.TEXT", TextBuilderUtil.create("").append(newsBrowserActivity.homeUrl).append("\n\n Download Daily Reader \nhttps://play.google.com/store/apps/details?id=org.sample.dailyreader").toString());
                try {
                    // createChooser shows the picker even when a default app exists, and any
                    // exception from starting it is caught and shown as a short toast instead.
                    newsBrowserActivity.startActivity(Intent.createChooser(intent, "Share using"));
                    return;
                } catch (Exception e) {
                    Toast.makeText(newsBrowserActivity, "Exception in sharing", Toast.LENGTH_SHORT).show();
                    return;
                }
        }
    }
}
