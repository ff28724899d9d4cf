/* Stand-in for the AdColony SDK, which no registry serves: only the members this app calls. Every request ends in no fill. */
package com.adcolony.sdk;

public abstract class AdColonyAdViewListener {
    public abstract void onRequestFilled(AdColonyAdView adColonyAdView);

    public void onRequestNotFilled(AdColonyZone zone) {
    }
}
