/*
 * Routes a click from a TabListFragment view one of two ways, picked by the int passed at
 * construction: to the fragment's listener to show bookmarks, or to the host activity's back
 * handling.
 */
package app.browser.listeners;

import android.view.View;

import com.sytevio.safe.browser.privatebrowser.browsers.TabListFragment;

/**
 * Mode 0 opens the bookmarks. Any other value goes back through the host activity.
 */
public final class FragmentBackClickListener implements View.OnClickListener {
    public final int mode;
    public final TabListFragment fragment;
    public FragmentBackClickListener(TabListFragment tabListFragment, int i) {
        this.mode = i;
        this.fragment = tabListFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                this.fragment.listener.openBookmarks();
                return;
            default:
                // The activity is read at click time, so the fragment must still be attached when
                // the click arrives.
                this.fragment.getActivity().onBackPressed();
                return;
        }
    }
}
