/*
 * Carries out the tab list's actions on the WebActivity that it reaches through the PagerListener
 * it holds. It switches pager pages, appends and selects blank non-incognito tabs, removes tabs,
 * and opens the bookmarks and history screens so their results come back.
 */
package com.sytevio.safe.browser.privatebrowser.browsers;

import android.content.Intent;

public final class WebActivityTabListener implements TabListFragment.TabListListener
{
    public final WebActivity.PagerListener owner;

    public WebActivityTabListener(WebActivity.PagerListener listener)
    {
        this.owner = listener;
    }
    @Override
    public void selectTab(int index)
    {
        owner.activity.binding.viewPager.setCurrentItem(index);
    }

    @Override
    public void addTab()
    {
        owner.activity.adapter.addTab(new BrowserFragment(), false, "");
        // addTab appends to the end of the list, so the new tab sits at position count - 1.
        owner.activity.binding.viewPager.setCurrentItem(owner.activity.adapter.getItemCount() - 1);
    }

    @Override
    public void openBookmarks() {
        owner.activity.onBackPressed();
        Intent intent = new Intent(owner.activity, BookamrksActivity.class);
        // Request code 1002 marks a bookmarks result in onActivityResult, and
        // WebTabListener.openBookmarks uses the same code.
        owner.activity.startActivityForResult(intent, 1002);
    }

    @Override
    public void openHistory() {
        owner.activity.onBackPressed();
        Intent intent = new Intent(owner.activity, HistoryActivity.class);
        owner.activity.startActivityForResult(intent, 1001);
    }

    @Override
    public void onTabRemoved(BrowserFragment fragment, int index)
    {
        // The tab is removed by identity, but the notification uses index, so index must be where
        // the fragment sat before removal.
        owner.activity.adapter.tabs.remove(fragment);
        owner.activity.adapter.notifyItemRemoved(index);

        // After the last tab is removed, a blank tab is added and selected so the pager is not
        // left with zero pages.
        if(owner.activity.adapter.tabs.size() == 0)
        {
            owner.activity.adapter.addTab(new BrowserFragment(), false, "");
            owner.activity.binding.viewPager.setCurrentItem(owner.activity.adapter.getItemCount() - 1);
        }
    }
}
