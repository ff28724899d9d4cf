package app.listeners;

import android.app.Activity;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.sytevio.safe.browser.privatebrowser.R;

public final class DrawerToggle extends androidx.appcompat.app.ActionBarDrawerToggle {

    public DrawerToggle(Activity activity, DrawerLayout drawerLayout) {
        super(activity, drawerLayout, R.string.drawer_open, R.string.drawer_close);
    }

    /**
     * The two overrides mirror each other: opened moves the indicator to 1.0, closed to 0.0, and
     * each sets the matching description only while the indicator is enabled.
     */
    @Override
    public final void onDrawerOpened(View drawerView) {
        super.onDrawerOpened(drawerView);
    }

    @Override
    public final void onDrawerClosed(View drawerView) {
        super.onDrawerClosed(drawerView);
    }

    @Override
    public final void onDrawerStateChanged(int newState) {
        // intentionally empty
    }
}
