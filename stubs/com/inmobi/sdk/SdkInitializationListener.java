/* Stand-in for the InMobi SDK, which no registry serves: only the members this app calls. Every request ends in no fill. */
package com.inmobi.sdk;

public interface SdkInitializationListener {
    /** error is null when initialisation succeeded. */
    void onInitializationComplete(Error error);
}
