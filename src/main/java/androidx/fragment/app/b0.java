package androidx.fragment.app;

import android.app.Activity;
import android.view.View;

/**
 * Not a library class: the project's holder of one banner slot, under the name that its screens
 * and AdManager.showBannerAd / showWelcomeBanner300Ad use. b is the activity, d the ad container
 * and c the placeholder text shown until an ad arrives.
 */
public final class b0 {
    public final Activity b;
    public final View c;
    public final View d;

    public b0(Activity activity, View adContainer, View placeholder) {
        this.b = activity;
        this.d = adContainer;
        this.c = placeholder;
    }
}
