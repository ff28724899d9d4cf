/*
 * One static holder shared across the process; any read before it is set sees null.
 */
package storage;

import android.content.SharedPreferences;

/** The browser's preferences, set once by MyApplication.onCreate. */
public final class BrowserPrefs {

    public static SharedPreferences preferences;
}
