/*
 * Key handler for the exit dialog that turns the back key into a dismiss.
 */
package app.listeners;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.sytevio.safe.browser.privatebrowser.ui.ExitActivity;

public final class ExitKeyListener implements DialogInterface.OnKeyListener {
    public final ExitActivity activity;
    public ExitKeyListener(ExitActivity a) { this.activity = a; }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Only the key code is checked, so both the down and up events of a back press are
        // consumed and dismiss the dialog; other keys return false and pass through.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (activity.exitDialog != null) {
                activity.exitDialog.dismiss();
            }
            return true;
        }
        return false;
    }
}
