/*
 * Immutable holder whose three fields are all final. The constructor takes the container before
 * the placeholder, which is not the field order, so arguments must follow the constructor.
 */
package app.ads;

import android.app.Activity;
import android.view.View;

/**
 * One banner slot of a screen, as AdManager.showBannerAd / showWelcomeBanner300Ad take it: the
 * activity, the ad container and the placeholder text shown until an ad arrives.
 */
public final class BannerSlot {
    public final Activity activity;
    public final View placeholder;
    public final View adContainer;

    public BannerSlot(Activity activity, View adContainer, View placeholder) {
        this.activity = activity;
        this.adContainer = adContainer;
        this.placeholder = placeholder;
    }
}
