/* Stand-in for the AdColony SDK, which no registry serves: only the members this app calls. Every request ends in no fill. */
package com.adcolony.sdk;

public class AdColonyAdOptions {
}
