/*
 * Two buttons of a TabListFragment share this handler, and the int fixed at construction picks
 * between adding a tab through the fragment's listener and opening the history.
 */
package app.browser.listeners;

import android.view.View;

import com.sytevio.safe.browser.privatebrowser.browsers.TabListFragment;

/**
 * Mode 0 adds a new tab and any other mode opens the history.
 */
public final class FragmentClickListener implements View.OnClickListener {
    public final int mode;
    public final TabListFragment fragment;
    public FragmentClickListener(TabListFragment tabListFragment, int i) {
        this.mode = i;
        this.fragment = tabListFragment;
    }
    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                TabListFragment tabListFragment = this.fragment;
                tabListFragment.listener.addTab();
                // The tab is added first, then a back press goes to the activity, which handles it
                // as it would the back button; requireActivity throws if the fragment is detached.
                tabListFragment.requireActivity().onBackPressed();
                return;
            default:
                this.fragment.listener.openHistory();
                return;
        }
    }
}
