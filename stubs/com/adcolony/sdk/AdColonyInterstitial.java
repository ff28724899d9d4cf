/* Stand-in for the AdColony SDK, which no registry serves: only the members this app calls. Every request ends in no fill. */
package com.adcolony.sdk;

/** No request ever fills one, so nothing creates it. */
public abstract class AdColonyInterstitial {
    public abstract void setListener(AdColonyInterstitialListener listener);

    public abstract boolean show();
}
