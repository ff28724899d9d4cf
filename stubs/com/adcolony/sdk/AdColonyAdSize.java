/* Stand-in for the AdColony SDK, which no registry serves: only the members this app calls. Every request ends in no fill. */
package com.adcolony.sdk;

public class AdColonyAdSize {
    public static final AdColonyAdSize BANNER = new AdColonyAdSize(320, 50);
    public static final AdColonyAdSize MEDIUM_RECTANGLE = new AdColonyAdSize(300, 250);

    /**
     * Width and height are dropped here; the SDK keeps them.
     */
    public AdColonyAdSize(int width, int height) {
    }
}
