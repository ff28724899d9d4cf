/*
 * Click handler whose mode also picks the activity type. Mode 0 treats the activity as a
 * NewsBrowserActivity and sends its homeUrl straight to WhatsApp. Any other mode treats it as a
 * TabActivity and returns a CLEAR result with the tab count. The activity passed in must match the
 * mode, or the cast throws ClassCastException on click.
 */
package app.browser.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import util.TextBuilderUtil;

import com.sytevio.safe.browser.privatebrowser.adapter.BaseActivity;
import com.sytevio.safe.browser.privatebrowser.browsers.NewsBrowserActivity;
import com.sytevio.safe.browser.privatebrowser.browsers.TabActivity;

public final class ShareAndClearListener implements View.OnClickListener {
    public final int mode;

    public final BaseActivity activity;

    public ShareAndClearListener(BaseActivity baseActivity, int i) {
        this.mode = i;
        this.activity = baseActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                NewsBrowserActivity newsBrowserActivity = (NewsBrowserActivity) this.activity;
                newsBrowserActivity.getClass();
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                // setPackage limits the intent to that one app, so no chooser appears; if the app
                // is not installed, startActivity throws ActivityNotFoundException, which is
                // caught below.
                intent.setPackage("com.whatsapp");
                intent.putExtra("android.intent.extra.TEXT", TextBuilderUtil.create("").append(newsBrowserActivity.homeUrl).append("\n\n Download Daily Reader \nhttps://play.google.com/store/apps/details?id=org.sample.dailyreader").toString());
                try {
                    newsBrowserActivity.startActivity(intent);
                    return;
                } catch (ActivityNotFoundException unused) {
                    Toast.makeText(newsBrowserActivity, "Whatsapp have not been installed.", Toast.LENGTH_SHORT).show();
                    return;
                }
            default:
                TabActivity tabActivity = (TabActivity) this.activity;


                // Passes the current number of open tabs along with the CLEAR action, so with
                // three tabs this is returnResult(3, "CLEAR").
                tabActivity.returnResult(tabActivity.tabs.size(), "CLEAR");
                return;
        }
    }
}
