/*
 * Click handler that ends the app: it dismisses the exit dialog if present, finishes this activity
 * and those below it with the same affinity, then stops the process with status 0.
 */
package app.listeners;

import android.view.View;

import com.sytevio.safe.browser.privatebrowser.ui.ExitActivity;

public final class ExitClickListener implements View.OnClickListener {
    public final ExitActivity activity;
    public ExitClickListener(ExitActivity a) { this.activity = a; }

    @Override
    public void onClick(View v) {
        if (activity.exitDialog != null) {
            activity.exitDialog.dismiss();
        }
        activity.finishAffinity();
        System.exit(0);
    }
}
