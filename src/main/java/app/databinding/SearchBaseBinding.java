/*
 * Holds the search screen's views as final public fields: the search field, the mic and refresh
 * icons, a frame container, the root layout, a ViewPager2 and the banner include's binding. The
 * subclass sets them all once through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager2.widget.ViewPager2;

public abstract class SearchBaseBinding extends NoVariablesBinding {

    public final EditText etSearch;
    public final FrameLayout framelyt;
    public final ImageView googleMic;
    public final AdPlaceholderBaseBinding includeBanner;
    
    public final RelativeLayout rootLayout;
    public final ImageView refresh;
    public final ViewPager2 viewPager;

    public SearchBaseBinding(final Object o, final View view, final EditText etSearch, final FrameLayout framelyt, final ImageView googleMic, final AdPlaceholderBaseBinding includeBanner, final RelativeLayout rootLayout, final ImageView refresh, final ViewPager2 viewPager) {
        // The value 1 differs from the 0 that the other base bindings in this package pass to the
        // same superclass constructor.
        super(o, view, 1);
        this.etSearch = etSearch;
        this.framelyt = framelyt;
        this.googleMic = googleMic;
        this.includeBanner = includeBanner;
        this.rootLayout = rootLayout;
        this.refresh = refresh;
        this.viewPager = viewPager;
    }
}
