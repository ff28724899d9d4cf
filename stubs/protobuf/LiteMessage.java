/* Stand-in: shell of a library-internal type that app.browser.listeners.TaskDispatcher names; only what that class touches. */
package protobuf;

import java.util.List;

public class LiteMessage {
    public interface ProtoList<E> extends List<E> {
    }
}
