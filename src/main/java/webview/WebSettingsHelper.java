/*
 * Static helpers that a screen applies to its WebView's settings. The base setup and page
 * darkening are kept apart, so darkening can change without touching the rest.
 */
package webview;

import android.webkit.WebSettings;

import androidx.webkit.WebSettingsCompat;
import androidx.webkit.WebViewFeature;

/**
 * WebView settings shared by the browser screens and tabs.
 */
public final class WebSettingsHelper {
    /**
     * The page settings a browsing screen uses; a private page also keeps nothing in the cache.
     */
    public static void configure(WebSettings settings, boolean incognito) {
        // DOM storage lets pages keep local data. Wide viewport together with overview mode lays
        // each page out at its own width, then zooms out to fit the screen.
        settings.setDomStorageEnabled(true);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        settings.setCacheMode(incognito ? WebSettings.LOAD_NO_CACHE : WebSettings.LOAD_DEFAULT);
    }

    /**
     * Turns the darkening of web pages on or off, where the installed WebView supports it.
     */
    public static void setDarkening(WebSettings settings, boolean dark) {
        // The compat setter throws UnsupportedOperationException when the feature is missing, so
        // the check has to come first.
        if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
            WebSettingsCompat.setForceDark(settings, dark ? WebSettingsCompat.FORCE_DARK_ON : WebSettingsCompat.FORCE_DARK_OFF);
        }
    }
}
