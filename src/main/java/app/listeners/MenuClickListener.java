/*
 * Opens the activity's navigation drawer from the start edge, which is the left side in
 * left-to-right layouts and the right side in right-to-left ones.
 */
package app.listeners;

import android.view.View;

import com.sytevio.safe.browser.privatebrowser.ui.MainActivity;

public final class MenuClickListener implements View.OnClickListener {
    public final MainActivity mainActivity;

    public MenuClickListener(MainActivity a) {
        this.mainActivity = a;
    }

    /**
     * Same action as NavClickListener: both open the drawer.
     */
    @Override
    public void onClick(View v) {
        mainActivity.drawerLayout.openDrawer(android.view.Gravity.START);
    }
}
