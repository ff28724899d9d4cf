/*
 * Receives AppLovin's SDK initialization callback and does nothing with the configuration it is
 * handed.
 */
package com.sytevio.safe.browser.privatebrowser;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

public final class SdkInitListener implements AppLovinSdk.SdkInitializationListener {
    @Override
    public final void onSdkInitialized(AppLovinSdkConfiguration configuration) {
    }
}
