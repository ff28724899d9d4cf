/*
 * Shows the open browser tabs in a list inside a fragment and passes the user's choices to the
 * TabListListener given to the constructor. onCreateView inflates the layout into binding. The
 * framework calls onActivityCreated afterwards, and it builds the tab adapter and wires the four
 * image buttons, so it depends on binding already being set.
 */
package com.sytevio.safe.browser.privatebrowser.browsers;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.sytevio.safe.browser.privatebrowser.R;

import java.util.ArrayList;
import java.util.List;

import callbacks.TabListCallback;
import app.databinding.MenuBaseBinding;
import app.browser.listeners.FragmentBackClickListener;
import app.browser.listeners.FragmentClickListener;

public final class TabListFragment extends Fragment
{
    /**
     * This is the same list object the caller passes in, not a copy. WebTabListener.showTabs
     * passes TabPagerAdapter.tabs, so tabs the pager adds or removes appear here too.
     */
    public final List<BrowserFragment> tabs;
    public MenuBaseBinding binding;
    public TabsAdapter adapter;
    public TabListListener listener;

    public TabListFragment(ArrayList tabs, TabListListener tabListListener)
    {
        this.tabs = tabs;
        this.listener = tabListListener;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        // The adapter reads the shared list directly, so this list and the pager list stay in one
        // order.
        adapter = new TabsAdapter(tabs, new TabListCallback(this, 1));
        binding.recyclerView.setAdapter(adapter);

        binding.firstImage.setOnClickListener(new FragmentClickListener(this,0));


        binding.thirdImage.setOnClickListener(new FragmentBackClickListener(this,0));


        binding.fourthImage.setOnClickListener(new FragmentClickListener(this, 1));

        binding.secondImage.setOnClickListener(new FragmentBackClickListener(this,1));

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned root view to
        // the container itself.
        binding = (MenuBaseBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_tab_list, container, false);
        return binding.getRoot();
    }

    /**
     * WebActivityTabListener implements this to act on WebActivity. The index arguments are
     * positions in the shared tab list.
     */
    public interface TabListListener{
        void addTab();
        void selectTab(int index);
        void onTabRemoved(BrowserFragment fragment, int index);
        void openHistory();
        void openBookmarks();
    }
}
