/* Stand-in: shell of a library-internal type that app.browser.listeners.TaskDispatcher names; only what that class touches. */
package campaigns;

public class ImageCampaign extends CampaignMessage {
    public String action;
}
