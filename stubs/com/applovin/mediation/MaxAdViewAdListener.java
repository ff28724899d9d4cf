/* Stand-in for the AppLovin MAX SDK, which no registry serves: only the members this app calls. Every request ends in no fill. */
package com.applovin.mediation;

public interface MaxAdViewAdListener extends MaxAdListener {
    void onAdExpanded(MaxAd maxAd);

    void onAdCollapsed(MaxAd maxAd);
}
