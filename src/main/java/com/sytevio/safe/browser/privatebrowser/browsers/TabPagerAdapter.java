package com.sytevio.safe.browser.privatebrowser.browsers;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

public final class TabPagerAdapter extends FragmentStateAdapter
{
    /**
     * Static, so every adapter instance and every TabListFragment share one tab list. It outlives
     * a recreated activity; WebActivity clears it when it finishes.
     */
    public static ArrayList tabs = new ArrayList();
    public boolean incognito;
    public String url;
    public TabPagerListener listener;

    public TabPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle)
    {
        super(fragmentManager, lifecycle);
    }

    @Override
    public int getItemCount() {
        return tabs.size();
    }

    /**
     * incognito and url describe only the most recent addTab. Each call overwrites them.
     */
    public void addTab(BrowserFragment tab, final boolean incognito, final String url)
    {
        this.incognito = incognito;
        this.url = url;
        // The tab takes its mode and page here; its view picks its setup from them when created.
        tab.incognito = incognito;
        tab.url = url;
        tabs.add(tab);
        notifyItemInserted(tabs.size() - 1);
    }

    @Override
    public Fragment createFragment(int position) {
        // The pager creates a tab's view before that tab is selected, so the tab reports to its
        // listener from the start.
        BrowserFragment tab = (BrowserFragment) tabs.get(position);
        tab.listener = new WebTabListener(this, tab);
        return tab;
    }

    /**
     * Each tab is its own item, so that removing one drops its page and not the last one.
     */
    @Override
    public long getItemId(int position) {
        return System.identityHashCode(tabs.get(position));
    }

    @Override
    public boolean containsItem(long itemId) {
        for (Object tab : tabs) {
            if (System.identityHashCode(tab) == itemId) {
                return true;
            }
        }
        return false;
    }

    public interface TabPagerListener{}
}
