/*
 * Click handler that opens the MainActivity drawer at Gravity.START. The activity's drawerLayout
 * field must already be set when the click arrives.
 */
package app.listeners;

import android.view.View;

import com.sytevio.safe.browser.privatebrowser.ui.MainActivity;

public final class NavClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public NavClickListener(MainActivity a) { this.activity = a; }

    @Override
    public void onClick(View v) {
        // Same action as MenuClickListener: both open the drawer.
        activity.drawerLayout.openDrawer(android.view.Gravity.START);
    }
}
