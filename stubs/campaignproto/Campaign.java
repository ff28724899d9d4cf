/* Stand-in: shell of a library-internal type that app.browser.listeners.TaskDispatcher names; only what that class touches. */
package campaignproto;

import protobuf.LiteMessage;
import triggerproto.Trigger;

public interface Campaign {
    boolean matchesForeground();

    LiteMessage.ProtoList<Trigger> getTriggers();
}
