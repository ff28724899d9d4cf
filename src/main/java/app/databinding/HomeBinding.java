/*
 * Connects the home screen's drawer layout to the many views and four include bindings kept by
 * MainBaseBinding and this class. The static block lists which slots hold includes and which hold
 * views found by id. The constructor receives a 44-slot array built from these lists and casts
 * each slot into the base constructor. It then clears the tags of the tagged containers and
 * registers each include as contained.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sytevio.safe.browser.privatebrowser.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Binding for the home layout. It owns four included bindings (toolbar, mboundView8,
 * includeBanner, includeSquareAds). executeBindings, hasPendingBindings and invalidateAll each
 * walk all four after handling their own flags.
 */
public final class HomeBinding extends MainBaseBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;
    public long mDirtyFlags;
    public final EmptyBaseBinding mboundView8;

    
    static {
        // IncludedLayouts is sized 44, the same as the bindings array. Each setIncludes call names
        // the slot of the parent view and the slot where the include's binding lands. For example,
        // the banner layout sits inside the view at slot 1, and its binding is stored at slot 9,
        // which the constructor casts to AdPlaceholderBaseBinding.
        IncludedLayouts includes = new IncludedLayouts(44);
        INCLUDES = includes;
        includes.setIncludes(1, new String[]{ "include_layout_banner" }, new int[]{ 9 }, new int[]{ R.layout.include_layout_banner });
        INCLUDES.setIncludes(2, new String[]{ "browser_toolbar2" }, new int[]{ 7 }, new int[]{ R.layout.browser_toolbar2 });
        INCLUDES.setIncludes(3, new String[]{ "news_item_shimmer" }, new int[]{ 8 }, new int[]{ R.layout.news_item_shimmer });
        INCLUDES.setIncludes(5, new String[]{ "include_squre_ads" }, new int[]{ 10 }, new int[]{ R.layout.include_squre_ads });
        // Slots 1 to 5 are tagged containers and slots 7 to 10 are includes. So the 34 id-mapped
        // views take slot 6 and then slots 11 through 43.
        SparseIntArray viewIds = new SparseIntArray();
        VIEW_IDS = viewIds;
        viewIds.put(R.id.include_header, 6);
        VIEW_IDS.put(R.id.appBarLayout, 11);
        VIEW_IDS.put(R.id.swipe, 12);
        VIEW_IDS.put(R.id.nested, 13);
        VIEW_IDS.put(R.id.iv_weather, 14);
        VIEW_IDS.put(R.id.iv_covid, 15);
        VIEW_IDS.put(R.id.iv_curruncy, 16);
        VIEW_IDS.put(R.id.iv_cricket, 17);
        VIEW_IDS.put(R.id.iv_translator, 18);
        VIEW_IDS.put(R.id.iv_calc, 19);
        VIEW_IDS.put(R.id.iv_sport, 20);
        VIEW_IDS.put(R.id.youtube_btn, 21);
        VIEW_IDS.put(R.id.instagram_btn, 22);
        VIEW_IDS.put(R.id.fb_btn, 23);
        VIEW_IDS.put(R.id.twitter_btn, 24);
        VIEW_IDS.put(R.id.reddit_btn, 25);
        VIEW_IDS.put(R.id.tumblr_btn, 26);
        VIEW_IDS.put(R.id.tiktok_btn, 27);
        VIEW_IDS.put(R.id.amazon_btn, 28);
        VIEW_IDS.put(R.id.netflix_btn, 29);
        VIEW_IDS.put(R.id.prime_btn, 30);
        VIEW_IDS.put(R.id.flipkart_btn, 31);
        VIEW_IDS.put(R.id.mx_takatak_btn, 32);
        VIEW_IDS.put(R.id.mx_player_btn, 33);
        VIEW_IDS.put(R.id.moj_btn, 34);
        VIEW_IDS.put(R.id.josh_btn, 35);
        VIEW_IDS.put(R.id.zee5_btn, 36);
        VIEW_IDS.put(R.id.myntra_btn, 37);
        VIEW_IDS.put(R.id.rvapps, 38);
        VIEW_IDS.put(R.id.ll_news, 39);
        VIEW_IDS.put(R.id.shimmer, 40);
        VIEW_IDS.put(R.id.rvnews, 41);
        VIEW_IDS.put(R.id.progress, 42);
        VIEW_IDS.put(R.id.left_drawer, 43);
    }

    public HomeBinding(final DataBindingComponent bindingComponent, final View view) {
        // The count 44 is one above the highest slot, 43 for the left drawer. A view added at slot
        // 44 needs this count and the IncludedLayouts size raised together.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 44, INCLUDES, VIEW_IDS));
    }

    private HomeBinding(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. For example,
        // slot 28 comes first and slot 0, the root DrawerLayout, comes second. Each cast must
        // match the view the layout actually puts in that slot, or construction throws a
        // ClassCastException.
        super(bindingComponent, view, (ImageView) bindings[28], (DrawerLayout) bindings[0], (ImageView) bindings[23],
                (ImageView) bindings[31], (FrameLayout) bindings[2], (AdPlaceholderBaseBinding) bindings[9],
                (View) bindings[6], (AdContainerBaseBinding) bindings[10], (ImageView) bindings[22],
                (ImageView) bindings[19], (ImageView) bindings[15], (ImageView) bindings[17], (ImageView) bindings[16],
                (ImageView) bindings[20], (ImageView) bindings[18], (ImageView) bindings[14], (ImageView) bindings[35],
                (RelativeLayout) bindings[4], (LinearLayout) bindings[39], (ImageView) bindings[34],
                (ImageView) bindings[33], (ImageView) bindings[32], (ImageView) bindings[37],
                (NestedScrollView) bindings[13], (ImageView) bindings[29], (ImageView) bindings[30],
                (ProgressBar) bindings[42], (ImageView) bindings[25], (RecyclerView) bindings[41],
                (ShimmerFrameLayout) bindings[40], (SwipeRefreshLayout) bindings[12], (ImageView) bindings[27],
                (SearchBarBaseBinding) bindings[7], (ImageView) bindings[26], (ImageView) bindings[24],
                (ImageView) bindings[21], (ImageView) bindings[36]);
        // Checked casts for views the base binding does not keep
        final AppBarLayout appBarLayout = (AppBarLayout) bindings[11];
        final ListView leftDrawer = (ListView) bindings[43];
        final RecyclerView rvApps = (RecyclerView) bindings[38];
        // All bits are set here, but invalidateAll at the end of this constructor overwrites the
        // flags with 8.
        this.mDirtyFlags = -1L;
        // mapBindings has already read the tags of these views to fill the array, so clearing them
        // here loses no slot.
        this.drawerLayout.setTag(null);
        this.adLayout.setTag(null);
        // Includes are null-checked before setContainedBinding takes them. executeBindings,
        // hasPendingBindings and invalidateAll later call them without a check, so they must be
        // present by then.
        final ViewDataBinding includeBanner = this.adPlaceholder;
        if (includeBanner != null) {
            setContainedBinding(includeBanner);
        }
        final ViewDataBinding includeSquareAds = this.adContainer;
        if (includeSquareAds != null) {
            setContainedBinding(includeSquareAds);
        }
        this.bottomBar.setTag(null);
        ((RelativeLayout) bindings[1]).setTag(null);
        ((LinearLayout) bindings[3]).setTag(null);
        // The shimmer include at slot 8 is the only include not passed to the base constructor. So
        // it is kept in a field of this class and registered as contained here.
        this.mboundView8 = (EmptyBaseBinding) bindings[8];
        if (this.mboundView8 != null) {
            setContainedBinding(this.mboundView8);
        }
        ((LinearLayout) bindings[5]).setTag(null);
        final ViewDataBinding toolbar = this.toolbar;
        if (toolbar != null) {
            setContainedBinding(toolbar);
        }
        view.setTag(R.id.dataBinding, this);
        // This must run after every include is set as contained, because invalidateAll calls
        // invalidateAll on each include.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The flags are cleared under the lock first. The includes then execute outside it, in
            // the order toolbar, shimmer, banner, square ad.
            this.mDirtyFlags = 0L;
        }
        executeBindingsOn(this.toolbar);
        executeBindingsOn(this.mboundView8);
        executeBindingsOn(this.adPlaceholder);
        executeBindingsOn(this.adContainer);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // The includes are checked outside the lock, in the same order as executeBindings. The
        // first include with pending work ends the check, so later ones are not asked.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView8.hasPendingBindings()) {
            return true;
        }
        if (this.adPlaceholder.hasPendingBindings()) {
            return true;
        }
        if (this.adContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings return true. requestRebind comes after
            // all four includes are invalidated, and the rebind's executeBindings then runs each
            // of them.
            this.mDirtyFlags = 8L;
        }
        this.toolbar.invalidateAll();
        this.mboundView8.invalidateAll();
        this.adPlaceholder.invalidateAll();
        this.adContainer.invalidateAll();
        this.requestRebind();
    }
}
