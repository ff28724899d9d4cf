/*
 * Built by the tab list with its fragment. The fragment's listener does the tab work, and this
 * class only adds the follow-up step for each action.
 */
package callbacks;

import com.sytevio.safe.browser.privatebrowser.browsers.BrowserFragment;
import com.sytevio.safe.browser.privatebrowser.browsers.TabListFragment;
import com.sytevio.safe.browser.privatebrowser.browsers.TabsAdapter;

/**
 * Passes the tab list's card taps to its listener: "OPEN" shows the tab and leaves the list,
 * "CLOSE" removes the tab and redraws the list.
 */
public final class TabListCallback implements TabsAdapter.TabListener {
    public final TabListFragment fragment;
    public final int kind;

    public TabListCallback(TabListFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onTabAction(BrowserFragment tab, int position, String action) {
        if (action.equals("OPEN")) {
            fragment.listener.selectTab(position);
            // The tab is selected first, so it is the one showing when the back press leaves the
            // list.
            fragment.requireActivity().onBackPressed();
        }
        if (action.equals("CLOSE")) {
            fragment.listener.onTabRemoved(tab, position);
            // The whole adapter is redrawn, so every card is bound again after the tab is gone.
            fragment.adapter.notifyDataSetChanged();
        }
    }
}
