/* Stand-in: shell of a library-internal type that app.browser.listeners.TaskDispatcher names; only what that class touches. */
package analytics;

import analyticsapi.AnalyticsBridge;

import java.util.concurrent.atomic.AtomicReference;

public class AnalyticsHolder {
    public final AtomicReference<AnalyticsBridge> bridge = new AtomicReference<>();
}
