/* Stand-in: shell of a library-internal type that app.browser.listeners.TaskDispatcher names; only what that class touches. */
package inapp;

import campaigns.CampaignMessage;

import com.google.android.gms.tasks.Task;

public class MetricsLogger {
    public interface Installations {
        Task<String> getId();
    }

    public Installations installations;
    public ListenerManager listenerManager = new ListenerManager();

    public static boolean isBlank(String action) {
        return action == null || action.trim().isEmpty();
    }

    public void logEvent(CampaignMessage message, String event, boolean countsAsClick) {
    }
}
