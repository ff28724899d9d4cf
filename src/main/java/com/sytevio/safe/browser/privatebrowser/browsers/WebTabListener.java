/*
 * Receives one tab's events and applies them to WebActivity, which it reaches by casting the pager
 * adapter's listener to WebActivity.PagerListener. TabPagerAdapter.createFragment attaches one
 * instance to each tab. It opens and selects new normal or incognito tabs, copies URL changes into
 * the search field, and passes the tab's WebView to the activity. It also launches the bookmarks
 * and history screens. On showTabs it records the title and favicon and stacks a TabListFragment
 * over the page.
 */
package com.sytevio.safe.browser.privatebrowser.browsers;

import android.content.Intent;
import android.graphics.Bitmap;
import android.webkit.WebView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.sytevio.safe.browser.privatebrowser.R;

public final class WebTabListener implements BrowserFragment.BrowserListener
{
    /**
     * Shared with every other tab's listener. Its listener field must hold a
     * WebActivity.PagerListener before any callback runs, or each cast below throws
     * ClassCastException.
     */
    public final TabPagerAdapter pagerAdapter;
    /**
     * The tab that created the events. showTabs writes its title and favicon here.
     */
    public final BrowserFragment tab;

    public WebTabListener(TabPagerAdapter adapter, BrowserFragment fragment)
    {
        this.pagerAdapter = adapter;
        this.tab = fragment;
    }

    @Override
    public void openIncognitoTab()
    {
        // The new tab is incognito, and it is appended and then selected at position count - 1.
        final WebActivity.PagerListener listener = (WebActivity.PagerListener) pagerAdapter.listener;

        //add new tab
        listener.activity.adapter.addTab(new BrowserFragment(), true, "");

        //select new tab
        listener.activity.binding.viewPager.setCurrentItem(listener.activity.adapter.getItemCount()-1);
    }

    @Override
    public void onUrlChanged(String url)
    {
        final WebActivity.PagerListener listener = (WebActivity.PagerListener) pagerAdapter.listener;
        // The search field shows the URL of whichever tab last reported a change, which may not be
        // the tab on screen.
        listener.activity.binding.etSearch.setText(url);
    }

    @Override
    public void openBookmarks()
    {
        final WebActivity.PagerListener listener = (WebActivity.PagerListener) this.pagerAdapter.listener;
        Intent intent = new Intent(listener.activity, BookamrksActivity.class);
        listener.activity.startActivityForResult(intent, 1002);
    }

    @Override
    public void showTabs(Bitmap favicon, String title)
    {
        // Stored both on this listener's tab and on the tab at the pager's current position. These
        // are the same object when the tab that reports is the one being shown.
        this.tab.title = title;
        this.tab.favicon = favicon;
        final WebActivity.PagerListener listener = (WebActivity.PagerListener) this.pagerAdapter.listener;
        ((BrowserFragment) TabPagerAdapter.tabs.get(listener.activity.binding.viewPager.getCurrentItem())).title = title;
        ((BrowserFragment) TabPagerAdapter.tabs.get(listener.activity.binding.viewPager.getCurrentItem())).favicon = favicon;

        //create fragment for tab list
        TabListFragment fragment = new TabListFragment(TabPagerAdapter.tabs, new WebActivityTabListener(listener));

        //show fragment with tab list
        FragmentManager manager = listener.activity.getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // Putting the transaction on the back stack lets a back press remove the list and return
        // to the pager.
        transaction.addToBackStack(null);
        // The fragment is added, not replaced, so the pager's tab fragments stay alive underneath
        // in framelyt.
        transaction.add(R.id.framelyt, fragment);
        transaction.commit();
    }

    @Override
    public void openHistory()
    {
        final WebActivity.PagerListener listener = (WebActivity.PagerListener) this.pagerAdapter.listener;
        Intent intent = new Intent(listener.activity, HistoryActivity.class);
        // Request code 1001 marks a history result, and WebActivityTabListener.openHistory uses
        // the same code.
        listener.activity.startActivityForResult(intent, 1001);
    }

    /**
     * The activity keeps only one WebView reference, and each tab that becomes ready overwrites
     * it.
     */
    @Override
    public void onWebViewReady(WebView webView)
    {
        ((WebActivity.PagerListener) this.pagerAdapter.listener).activity.webView = webView;
    }

    @Override
    public void openNewTab()
    {
        // Same as onNewTab except incognito is passed as false.
        final WebActivity.PagerListener listener = (WebActivity.PagerListener) pagerAdapter.listener;

        //add new tab
        listener.activity.adapter.addTab(new BrowserFragment(), false, "");

        //select new tab
        listener.activity.binding.viewPager.setCurrentItem(listener.activity.adapter.getItemCount()-1);
    }
}
