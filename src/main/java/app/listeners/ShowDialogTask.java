/*
 * Runnable that builds a PopupDialog for the main activity and shows it over a transparent window
 * background, so only the dialog's own layout is visible.
 */
package app.listeners;

import android.app.Dialog;

import app.dialogs.PopupDialog;

import com.sytevio.safe.browser.privatebrowser.ui.MainActivity;

public final class ShowDialogTask implements Runnable {
    public final MainActivity activity;
    public ShowDialogTask(MainActivity a) { this.activity = a; }

    @Override
    public void run() {
        Dialog dialog = new PopupDialog(activity);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show();
    }
}
