/*
 * Loads the next page when the scroll container's last child is scrolled exactly to the visible
 * bottom, and only while the activity reports its current page as loaded.
 */
package app.listeners;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.sytevio.safe.browser.privatebrowser.ui.MainActivity;

/**
 * 무한 스크롤 리스너.
 * 스크롤이 하단에 도달하면 다음 페이지를 로드한다.
 */
public final class ContentScrollListener implements ViewTreeObserver.OnScrollChangedListener {

    public final MainActivity activity;

    public ContentScrollListener(MainActivity a) {
        this.activity = a;
    }

    @Override
    public void onScrollChanged() {
        ViewGroup container = activity.binding.scrollContainer;
        View view = container.getChildAt(container.getChildCount() - 1);

        // With bottom 2400, height 1800 and scrollY 600, diff is 0 and loading starts; at scrollY
        // 599, diff is 1 and nothing happens.
        int diff = view.getBottom() - (container.getHeight() + container.getScrollY());

        if (diff == 0) {
            if (activity.pageLoaded) {
                activity.binding.loadingBar.setVisibility(View.VISIBLE);
                activity.currentPage++;
                activity.loadPage(activity.currentPage);
            }
        }
    }
}
