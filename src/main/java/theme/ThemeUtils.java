/*
 * Reads the system-wide configuration, not an activity's, and masks out its night bits; an
 * undefined night mode counts as light.
 */
package theme;

import android.content.res.Configuration;
import android.content.res.Resources;

/**
 * Reports whether the device is in its dark theme, which the browser tabs follow.
 */
public final class ThemeUtils {
    public static boolean isDarkMode() {
        return (Resources.getSystem().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }
}
