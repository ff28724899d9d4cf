/*
 * Click handler that closes the exit activity's dialog when one exists; the activity itself is
 * left open.
 */
package app.listeners;

import android.view.View;

import com.sytevio.safe.browser.privatebrowser.ui.ExitActivity;

public final class DismissClickListener implements View.OnClickListener {
    public final ExitActivity activity;
    public DismissClickListener(ExitActivity a) { this.activity = a; }

    @Override
    public void onClick(View v) {
        if (activity.exitDialog != null) {
            activity.exitDialog.dismiss();
        }
    }
}
