/* Stand-in for Facebook Audience Network, which no registry serves: only the members this app calls. No ad is ever served. */
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    /** Initialisation completes at once. */
    public static void initialize(Context context) {
    }
}
