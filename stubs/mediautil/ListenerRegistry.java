/* Stand-in: shell of a library-internal type that app.browser.listeners.TaskDispatcher names; only what that class touches. */
package mediautil;

public class ListenerRegistry {
    public interface Event {
        void invoke(Object listener);
    }

    public interface FinishedEvent {
        void onFinished(Object listener, EventFlags flags);
    }
}
