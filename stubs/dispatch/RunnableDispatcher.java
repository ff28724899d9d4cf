/* Stand-in: shell of a library-internal type that app.browser.listeners.TaskDispatcher names; only what that class touches. */
package dispatch;

import campaigns.CampaignMessage;
import inapp.ListenerManager;

public class RunnableDispatcher implements Runnable {
    public final int kind;
    public final ListenerManager.ListenerEntry entry;
    public final CampaignMessage message;

    public RunnableDispatcher(int kind, ListenerManager.ListenerEntry entry, CampaignMessage message) {
        this.kind = kind;
        this.entry = entry;
        this.message = message;
    }

    @Override
    public void run() {
        entry.onImpression(message);
    }
}
