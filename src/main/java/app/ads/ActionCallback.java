/*
 * A single-method interface, so callers can pass the next step as a lambda.
 */
package app.ads;

/**
 * The next step of a screen, run once its interstitial flow ends: when the ad closes, fails to
 * show, or there is none.
 */
public interface ActionCallback {
    void onComplete();
}
