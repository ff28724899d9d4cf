/*
 * Resolves generated data binding objects for this app's layouts. getDataBinder maps a layout
 * resource id to a case number through layoutIds, checks that the inflated root view's tag names
 * that same layout, and constructs the paired binding class. getLayoutId goes the other way, from
 * a root tag string to a layout resource id, using the table in InnerLayoutIdLookup. The two
 * static tables and the tag literals in the switch must list the same 29 layouts under the same
 * names. collectDependencies hands the framework the androidx base adapters mapper to consult as
 * well.
 */
package com.sytevio.safe.browser.privatebrowser;

import util.MessageFormatter;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding.AdContainerBinding;
import app.databinding.AdPlaceholderBinding;
import app.databinding.AdsLayoutBinding;
import app.databinding.AppItemBinding;
import app.databinding.AppsListBinding;
import app.databinding.AppsMenuBinding;
import app.databinding.BookmarkItemBinding;
import app.databinding.BookmarksBinding;
import app.databinding.BrowserMainBinding;
import app.databinding.BrowserMenuBinding;
import app.databinding.BrowserNavBinding;
import app.databinding.CardItemBinding;
import app.databinding.HistoryItemBinding;
import app.databinding.HistoryListBinding;
import app.databinding.HomeBinding;
import app.databinding.MoreMenuBinding;
import app.databinding.NativeAdAltBinding;
import app.databinding.NativeAdBinding;
import app.databinding.NativeAdBinding2;
import app.databinding.NativeAdCompactBinding;
import app.databinding.NativeAdExtendedBinding;
import app.databinding.NewsItemBinding;
import app.databinding.SearchBarBinding;
import app.databinding.SearchBinding;
import app.databinding.SimpleRootBinding;
import app.databinding.TabsBinding;
import app.databinding.WebPageBinding;
import app.databinding.WebPageBinding2;
import app.databinding.WebsiteItemBinding;

/**
 * Maps layout resource ids to binding classes. Each handled layout gets a local index from 1 to 29
 * in layoutIds, and getDataBinder() switches on that index.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * The capacity of 29 matches the entries put below. The array grows if more are added, but
     * each new layout also needs its own case in getDataBinder().
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(29);

    static {

        // Every index must be positive and unique. SparseIntArray.get returns 0 for an unlisted
        // key, and getDataBinder() treats anything not above zero as a layout it does not
        // handle, so an index of 0 would make its layout unreachable.
        layoutIds.put(R.layout.activity_ads_list, 1);
        // Each number here must equal its case in getDataBinder(). For example, if
        // activity_bookamrks were put under 3, its views would reach case 3, fail the
        // "layout/activity_browser_0" tag test and throw IllegalArgumentException instead of
        // returning a BookmarksBinding.
        layoutIds.put(R.layout.activity_bookamrks, 2);
        layoutIds.put(R.layout.activity_browser, 3);
        layoutIds.put(R.layout.activity_browser_main, 4);
        layoutIds.put(R.layout.activity_browser_news, 5);
        layoutIds.put(R.layout.activity_history, 6);
        layoutIds.put(R.layout.activity_main, 7);
        layoutIds.put(R.layout.activity_tab, 8);
        layoutIds.put(R.layout.activity_web, 9);
        layoutIds.put(R.layout.activity_welcome, 10);
        layoutIds.put(R.layout.activity_welcome2, 11);
        layoutIds.put(R.layout.activity_welcome3, 12);
        layoutIds.put(R.layout.bottomsheet_menu, 13);
        layoutIds.put(R.layout.browser_toolbar2, 14);
        // Indices 15 to 18 cover the four facebook_native_ads_layout variants; each has its own
        // tag literal and binding class in the switch below.
        layoutIds.put(R.layout.facebook_native_ads_layout, 15);
        layoutIds.put(R.layout.facebook_native_ads_layout_banner, 16);
        layoutIds.put(R.layout.facebook_native_ads_layout_menu, 17);
        layoutIds.put(R.layout.facebook_native_ads_layout_small, 18);
        layoutIds.put(R.layout.fragment_browser, 19);
        layoutIds.put(R.layout.fragment_tab_list, 20);
        layoutIds.put(R.layout.include_layout_banner, 21);
        layoutIds.put(R.layout.include_layout_native_ad, 22);
        layoutIds.put(R.layout.include_squre_ads, 23);
        layoutIds.put(R.layout.item_apps_main, 24);
        layoutIds.put(R.layout.item_bookmark, 25);
        layoutIds.put(R.layout.item_history, 26);
        layoutIds.put(R.layout.item_tabs, 27);
        layoutIds.put(R.layout.news_item, 28);
        // The highest index, 29, is also the last case in the switch and the count of entries put
        // here.
        layoutIds.put(R.layout.news_item_shimmer, 29);
    }

    /**
     * Builds a new one-element list on every call; the data binding framework also asks the
     * mappers returned here, so lookups go to the base adapters mapper as well as to this one.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Example: layoutId R.layout.activity_main maps to 7, and a root view tagged
     * "layout/activity_main_0" yields a new HomeBinding built from mapper and view. The same view
     * tagged "layout/activity_main_1" throws IllegalArgumentException. A layout id absent from
     * layoutIds gets 0 and falls through to null without the view's tag being read.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent mapper, View view, int layoutId) {
        // A localized index above zero means the layout is one of the 29 this class handles; the
        // switch runs on this small index, never on the raw resource id, whose value is assigned
        // in R.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            // The tag is read only for a handled layout, so an untagged view of an unlisted layout
            // returns null rather than throwing; for a handled layout, a missing tag is an error.
            final Object tag = view.getTag();
            if (tag == null) {
                // This is a plain RuntimeException rather than IllegalArgumentException, so a
                // missing tag can be told apart by type from the mismatched-tag case below.
                throw new RuntimeException("view must have a tag");
            }
            // Every case has the same shape: the expected tag literal's equals() is called with
            // the tag, so a tag that is not a String, or that names another layout, fails the test
            // and reaches that case's throw. The binding class paired with each layout does not
            // follow the layout's name, so read the pairing from the case itself.
            switch (localizedLayoutId) {
                case  1:
                    if ("layout/activity_ads_list_0".equals(tag)) {
                        return new AppsListBinding(mapper, view);
                    }
                    // A handled layout with a mismatched tag throws rather than returning null, so
                    // a wrong view is reported instead of being taken for an unlisted layout; the
                    // message is built by MessageFormatter.format from a prefix naming the layout
                    // and the received tag.
                    throw new IllegalArgumentException(MessageFormatter.format("The tag for activity_ads_list is invalid. Received: ", tag));
                case  2:
                    if ("layout/activity_bookamrks_0".equals(tag)) {
                        return new BookmarksBinding(mapper, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.format("The tag for activity_bookamrks is invalid. Received: ", tag));
                case  3:
                    if ("layout/activity_browser_0".equals(tag)) {
                        return new WebPageBinding(mapper, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.format("The tag for activity_browser is invalid. Received: ", tag));
                case  4:
                    if ("layout/activity_browser_main_0".equals(tag)) {
                        return new SimpleRootBinding(mapper, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.format("The tag for activity_browser_main is invalid. Received: ", tag));
                case  5:
                    if ("layout/activity_browser_news_0".equals(tag)) {
                        return new WebPageBinding2(mapper, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.format("The tag for activity_browser_news is invalid. Received: ", tag));
                case  6:
                    if ("layout/activity_history_0".equals(tag)) {
                        return new HistoryListBinding(mapper, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.format("The tag for activity_history is invalid. Received: ", tag));
                case  7:
                    if ("layout/activity_main_0".equals(tag)) {
                        return new HomeBinding(mapper, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.format("The tag for activity_main is invalid. Received: ", tag));
                case  8:
                    if ("layout/activity_tab_0".equals(tag)) {
                        return new TabsBinding(mapper, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.format("The tag for activity_tab is invalid. Received: ", tag));
                case  9:
                    if ("layout/activity_web_0".equals(tag)) {
                        return new SearchBinding(mapper, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.format("The tag for activity_web is invalid. Received: ", tag));
                case  10:
                    if ("layout/activity_welcome_0".equals(tag)) {
                        return new MoreMenuBinding(mapper, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.format("The tag for activity_welcome is invalid. Received: ", tag));
                case  11:
                    if ("layout/activity_welcome2_0".equals(tag)) {
                        return new AdsLayoutBinding(mapper, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.format("The tag for activity_welcome2 is invalid. Received: ", tag));
                case  12:
                    if ("layout/activity_welcome3_0".equals(tag)) {
                        return new AppsMenuBinding(mapper, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.format("The tag for activity_welcome3 is invalid. Received: ", tag));
                case  13:
                    if ("layout/bottomsheet_menu_0".equals(tag)) {
                        return new BrowserMenuBinding(mapper, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.format("The tag for bottomsheet_menu is invalid. Received: ", tag));
                case  14:
                    if ("layout/browser_toolbar2_0".equals(tag)) {
                        return new SearchBarBinding(mapper, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.format("The tag for browser_toolbar2 is invalid. Received: ", tag));
                case  15:
                    if ("layout/facebook_native_ads_layout_0".equals(tag)) {
                        return new NativeAdBinding(mapper, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.format("The tag for facebook_native_ads_layout is invalid. Received: ", tag));
                case  16:
                    if ("layout/facebook_native_ads_layout_banner_0".equals(tag)) {
                        return new NativeAdExtendedBinding(mapper, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.format("The tag for facebook_native_ads_layout_banner is invalid. Received: ", tag));
                case  17:
                    if ("layout/facebook_native_ads_layout_menu_0".equals(tag)) {
                        return new NativeAdCompactBinding(mapper, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.format("The tag for facebook_native_ads_layout_menu is invalid. Received: ", tag));
                case  18:
                    if ("layout/facebook_native_ads_layout_small_0".equals(tag)) {
                        return new NativeAdAltBinding(mapper, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.format("The tag for facebook_native_ads_layout_small is invalid. Received: ", tag));
                case  19:
                    if ("layout/fragment_browser_0".equals(tag)) {
                        return new BrowserNavBinding(mapper, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_browser is invalid. Received: ", tag));
                case  20:
                    if ("layout/fragment_tab_list_0".equals(tag)) {
                        return new BrowserMainBinding(mapper, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_tab_list is invalid. Received: ", tag));
                case  21:
                    if ("layout/include_layout_banner_0".equals(tag)) {
                        return new AdPlaceholderBinding(mapper, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.format("The tag for include_layout_banner is invalid. Received: ", tag));
                case  22:
                    if ("layout/include_layout_native_ad_0".equals(tag)) {
                        return new NativeAdBinding2(mapper, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.format("The tag for include_layout_native_ad is invalid. Received: ", tag));
                case  23:
                    if ("layout/include_squre_ads_0".equals(tag)) {
                        return new AdContainerBinding(mapper, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.format("The tag for include_squre_ads is invalid. Received: ", tag));
                case  24:
                    if ("layout/item_apps_main_0".equals(tag)) {
                        return new AppItemBinding(mapper, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.format("The tag for item_apps_main is invalid. Received: ", tag));
                case  25:
                    if ("layout/item_bookmark_0".equals(tag)) {
                        return new BookmarkItemBinding(mapper, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.format("The tag for item_bookmark is invalid. Received: ", tag));
                case  26:
                    if ("layout/item_history_0".equals(tag)) {
                        return new HistoryItemBinding(mapper, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.format("The tag for item_history is invalid. Received: ", tag));
                case  27:
                    if ("layout/item_tabs_0".equals(tag)) {
                        return new WebsiteItemBinding(mapper, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.format("The tag for item_tabs is invalid. Received: ", tag));
                case  28:
                    if ("layout/news_item_0".equals(tag)) {
                        return new NewsItemBinding(mapper, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.format("The tag for news_item is invalid. Received: ", tag));
                case  29:
                    if ("layout/news_item_shimmer_0".equals(tag)) {
                        return new CardItemBinding(mapper, view);
                    }
                    // There is no default branch; since layoutIds holds only indices 1 to 29,
                    // every index that reaches the switch matches a case.
                    throw new IllegalArgumentException(MessageFormatter.format("The tag for news_item_shimmer is invalid. Received: ", tag));
            }
        }
        // Reached only when layoutIds has no positive index for layoutId, since every case from 1
        // to 29 either returns or throws; null tells the caller this mapper does not handle the
        // layout.
        return null;
    }

    /**
     * Handles a layout inflated into several root views. No binding is ever built here: an empty
     * array returns null, a handled layout whose first view has no tag throws, and every other
     * call returns null as well.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent mapper, View[] views, int layoutId) {
        // Tested first so that views[0] below cannot run past the end of an empty array.
        if (views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked; the remaining views are never read.
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Returned both for unlisted layouts and for listed ones whose first view carries a tag.
        return null;
    }

    /**
     * Maps a root view's tag, such as "layout/activity_main_0", to its layout id; 0 for a null or
     * unlisted tag.
     */
    @Override
    public final int getLayoutId(String tag) {
        // A null tag returns 0 here without touching sKeys, so InnerLayoutIdLookup is not loaded
        // for it.
        if (tag == null) {
            return 0;
        }
        // The first call to reach this line triggers loading of InnerLayoutIdLookup, which fills
        // sKeys once, and later calls reuse the map. Example: "layout/item_history_0" returns
        // R.layout.item_history, while "layout/item_history_1" is not a key and gives 0.
        Integer layoutId = InnerLayoutIdLookup.sKeys.get(tag);
        // The null check comes before unboxing, so an unknown tag returns 0 instead of throwing
        // NullPointerException.
        return layoutId == null ? 0 : layoutId;
    }

    /**
     * The layouts declare no variables, so this mapper names no BR id.
     */
    @Override
    public final String convertBrIdToString(int localId) {
        return null;
    }

    /**
     * Holds the tag table in its own class so the JVM builds it on first access to sKeys rather
     * than when the mapper loads; class initialization runs the static block once even if several
     * threads call getLayoutId.
     */
    private static class InnerLayoutIdLookup {
        /**
         * 29 matches the entries put below; for a HashMap the argument only sizes the initial
         * table and puts no limit on entries.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(29);

        static {
            // Each key must be exactly the tag literal tested in the matching getDataBinder case,
            // so that a tag resolved here leads back through layoutIds to the case that accepts
            // it. A key spelled differently would give 0 here while getDataBinder still accepted
            // the view.
            sKeys.put("layout/activity_ads_list_0", R.layout.activity_ads_list);
            sKeys.put("layout/activity_bookamrks_0", R.layout.activity_bookamrks);
            sKeys.put("layout/activity_browser_0", R.layout.activity_browser);
            sKeys.put("layout/activity_browser_main_0", R.layout.activity_browser_main);
            sKeys.put("layout/activity_browser_news_0", R.layout.activity_browser_news);
            sKeys.put("layout/activity_history_0", R.layout.activity_history);
            sKeys.put("layout/activity_main_0", R.layout.activity_main);
            sKeys.put("layout/activity_tab_0", R.layout.activity_tab);
            sKeys.put("layout/activity_web_0", R.layout.activity_web);
            sKeys.put("layout/activity_welcome_0", R.layout.activity_welcome);
            sKeys.put("layout/activity_welcome2_0", R.layout.activity_welcome2);
            sKeys.put("layout/activity_welcome3_0", R.layout.activity_welcome3);
            sKeys.put("layout/bottomsheet_menu_0", R.layout.bottomsheet_menu);
            sKeys.put("layout/browser_toolbar2_0", R.layout.browser_toolbar2);
            sKeys.put("layout/facebook_native_ads_layout_0", R.layout.facebook_native_ads_layout);
            sKeys.put("layout/facebook_native_ads_layout_banner_0", R.layout.facebook_native_ads_layout_banner);
            sKeys.put("layout/facebook_native_ads_layout_menu_0", R.layout.facebook_native_ads_layout_menu);
            sKeys.put("layout/facebook_native_ads_layout_small_0", R.layout.facebook_native_ads_layout_small);
            sKeys.put("layout/fragment_browser_0", R.layout.fragment_browser);
            sKeys.put("layout/fragment_tab_list_0", R.layout.fragment_tab_list);
            sKeys.put("layout/include_layout_banner_0", R.layout.include_layout_banner);
            sKeys.put("layout/include_layout_native_ad_0", R.layout.include_layout_native_ad);
            sKeys.put("layout/include_squre_ads_0", R.layout.include_squre_ads);
            sKeys.put("layout/item_apps_main_0", R.layout.item_apps_main);
            sKeys.put("layout/item_bookmark_0", R.layout.item_bookmark);
            sKeys.put("layout/item_history_0", R.layout.item_history);
            sKeys.put("layout/item_tabs_0", R.layout.item_tabs);
            sKeys.put("layout/news_item_0", R.layout.news_item);
            // The last key pairs with case 29; adding a layout means a new key here, a new
            // layoutIds entry and a new switch case, all using the same name.
            sKeys.put("layout/news_item_shimmer_0", R.layout.news_item_shimmer);
        }
    }
}
