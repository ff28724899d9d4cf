package com.sytevio.safe.browser.privatebrowser.browsers;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

public final class TabPagerAdapter extends FragmentStateAdapter
{
    /**
     * Static, so every adapter instance and every TabListFragment share one tab list. It outlives
     * the activity for as long as the process lives.
     */
    public static ArrayList tabs = new ArrayList();
    public boolean autoSelect;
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
     * autoSelect and url describe only the most recent addTab. Each call overwrites them.
     */
    public void addTab(BrowserFragment tab, final boolean autoSelect, final String url)
    {
        this.autoSelect = autoSelect;
        this.url = url;
        tabs.add(tab);
        notifyItemInserted(tabs.size() - 1);
    }

    public interface TabPagerListener{}
}
