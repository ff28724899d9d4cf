/*
 * Forwards a tap on a tab entry to the adapter's listener as an OPEN action, for the tab and
 * position captured at construction.
 */
package app.browser.listeners;

import android.view.View;

import com.sytevio.safe.browser.privatebrowser.browsers.BrowserFragment;
import com.sytevio.safe.browser.privatebrowser.browsers.TabsAdapter;

public final class TabOpenClickListener implements View.OnClickListener {
    public final TabsAdapter controller;
    public final BrowserFragment tab;
    public final int position;
    public TabOpenClickListener(TabsAdapter tabsAdapter, BrowserFragment browserFragment, int i) {
        this.controller = tabsAdapter;
        this.tab = browserFragment;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        TabsAdapter tabsAdapter = this.controller;
        BrowserFragment browserFragment = this.tab;
        int i = this.position;


        // The position is the one captured when this listener was built, not read from the view at
        // click time.
        tabsAdapter.listener.onTabAction(browserFragment, i, "OPEN");
    }
}
