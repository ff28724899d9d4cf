/* Stand-in: shell of a library-internal type that app.browser.listeners.TaskDispatcher names; only what that class touches. */
package campaigns;

public class CardCampaign extends CampaignMessage {
    public String primaryAction;
    public String secondaryAction;
}
