/*
 * Swipe-to-refresh handler. When news is enabled, it resets the page counter to 1 and reloads.
 * Otherwise, it stops the spinner at once, because nothing is loaded.
 */
package app.listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sytevio.safe.browser.privatebrowser.ui.MainActivity;
import com.sytevio.safe.browser.privatebrowser.ui.SplashActivity;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final MainActivity activity;
    public RefreshListener(MainActivity a) { this.activity = a; }

    @Override
    public void onRefresh() {
        if (SplashActivity.showNews) {
            activity.currentPage = 1;
            activity.loadPage(1);
        } else {
            activity.binding.refreshLayout.setRefreshing(false);
        }
    }
}
