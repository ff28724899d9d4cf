/* Stand-in for the AdColony SDK, which no registry serves: only the members this app calls. Every request ends in no fill. */
package com.adcolony.sdk;

import android.content.Context;
import android.view.View;

/** A plain View; no request ever fills one. */
public class AdColonyAdView extends View {
    public AdColonyAdView(Context context) {
        super(context);
    }
}
