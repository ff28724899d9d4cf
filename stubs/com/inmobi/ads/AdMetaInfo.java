/* Stand-in for the InMobi SDK, which no registry serves: only the members this app calls. Every request ends in no fill. */
package com.inmobi.ads;

/** No ad is ever loaded, so nothing creates one. */
public abstract class AdMetaInfo {
    public abstract double getBid();
}
