package app.listeners;

import android.app.Activity;

import androidx.drawerlayout.widget.DrawerLayout;

public final class DrawerToggle extends androidx.appcompat.app.b_2 {

    public DrawerToggle(Activity activity, DrawerLayout drawerLayout) {
        super(activity, drawerLayout);
    }

    /**
     * The two overrides mirror each other: one passes 1.0, the other 0.0, and each calls a.e only
     * when e is true.
     */
    @Override
    public final void a() {
        f(1.0f);
        if (e) {
            a.e(g);
        }
    }

    @Override
    public final void d() {
        f(0.0f);
        if (e) {
            a.e(f);
        }
    }

    @Override
    public final void c() {
        // intentionally empty
    }
}
