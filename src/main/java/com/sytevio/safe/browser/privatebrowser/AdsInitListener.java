/*
 * Receives the Google Mobile Ads initialization-complete callback; its method body is empty, so
 * the reported status goes unused.
 */
package com.sytevio.safe.browser.privatebrowser;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class AdsInitListener implements OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete(InitializationStatus status) {

    }
}
