/* Stand-in for the AppLovin MAX SDK, which no registry serves: only the members this app calls. Every request ends in no fill. */
package com.applovin.mediation;

import com.applovin.sdk.AppLovinSdkUtils;

/** No ad is ever loaded, so nothing implements this. */
public interface MaxAd {
    AppLovinSdkUtils.Size getSize();
}
