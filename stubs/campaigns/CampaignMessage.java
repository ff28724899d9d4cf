/* Stand-in: shell of a library-internal type that app.browser.listeners.TaskDispatcher names; only what that class touches. */
package campaigns;

public class CampaignMessage {
    public enum Type { CARD, MODAL, BANNER, IMAGE_ONLY }

    public static class Metadata {
        public boolean testMessage;
    }

    public Metadata metadata = new Metadata();
    public Type type;
}
