/*
 * Builds the rating dialog and wires both of its buttons in the constructor, so a caller only has
 * to create the dialog and show it.
 */
package app.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.Window;

import com.sytevio.safe.browser.privatebrowser.MyApplication;
import com.sytevio.safe.browser.privatebrowser.R;

/**
 * The rating dialog. Rate opens the app's store page and sets "is_rated_2", after which
 * MainActivity no longer offers the dialog on launch; Later only closes it.
 */
public final class PopupDialog extends Dialog {

    public PopupDialog(Activity activity) {
        super(activity);
        // The no-title feature must be requested before setContentView adds content, or Android
        // throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_rating);
        findViewById(R.id.btn_rate).setOnClickListener(v -> {
            // The flag is saved before the store opens, and apply writes it in the background, so
            // the rating counts as soon as Rate is tapped.
            MyApplication.prefsEditor.putBoolean("is_rated_2", true);
            MyApplication.prefsEditor.apply();
            try {
                // The market: link opens the store app; where no app handles it, the web store
                // page opens instead.
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
            } catch (ActivityNotFoundException e) {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
            }
            // Either way, the dialog closes after the store is launched.
            dismiss();
        });
        findViewById(R.id.btn_later).setOnClickListener(v -> dismiss());
    }
}
