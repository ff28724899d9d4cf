/* Stand-in: shell of a library-internal type that app.browser.listeners.TaskDispatcher names; only what that class touches. */
package util;

public class Diagnostics {
    public static void trace() {
    }
}
