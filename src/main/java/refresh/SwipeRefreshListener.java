/*
 * Registered on a tab's refresh layout together with the tab's fragment. A refresh asks the
 * fragment to load the url its WebView shows at that moment.
 */
package refresh;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sytevio.safe.browser.privatebrowser.browsers.BrowserFragment;

/**
 * Pull-to-refresh of a browser tab: reloads the tab's current page.
 */
public final class SwipeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final BrowserFragment fragment;
    public final int kind;

    public SwipeRefreshListener(BrowserFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onRefresh() {
        fragment.loadPage(fragment.webView.getUrl());
    }
}
