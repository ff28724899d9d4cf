/* Stand-in: shell of a library-internal type that app.browser.listeners.TaskDispatcher names; only what that class touches. */
package analyticsevents;

import analyticsapi.AnalyticsBridge;

public class AnalyticsSubscriber {
    public AnalyticsBridge bridge;
}
