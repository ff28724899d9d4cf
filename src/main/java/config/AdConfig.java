/*
 * Plain static fields with nothing guarding them, so every screen in the process reads whichever
 * value was last written.
 */
package config;

/**
 * The ad type of each placement, as remote config names it (ADMOB_BANNER, ADMOB_NATIVE,
 * ADMOB_BANNER_300X250, ...). The Splash*AdsListener classes write them once remote config
 * answers; screens may read them before that, so each starts empty, which picks the default branch.
 */
public final class AdConfig {
    public static String splashAdType = "";
    public static String commonAdType = "";
    public static String exitAdType = "";
    public static String scrollAdType = "";
    public static String homeAdType = "";
    public static String welcomeAdType = "";
}
