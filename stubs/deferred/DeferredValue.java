/* Stand-in: shell of a library-internal type that app.browser.listeners.TaskDispatcher names; only what that class touches. */
package deferred;

public class DeferredValue {
    public interface Handler {
        void onAvailable(ValueProvider provider);
    }
}
