/* Stand-in: shell of a library-internal type that app.browser.listeners.TaskDispatcher names; only what that class touches. */
package inapp;

import campaigns.CampaignMessage;

public class ImpressionEvent {
    public MetricsLogger metricsLogger;
    public CampaignMessage message;
}
