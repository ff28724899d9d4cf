/* Stand-in: shell of a library-internal type that app.browser.listeners.TaskDispatcher names; only what that class touches. */
package mediautil;

public interface ValueConsumer {
    void accept(Object value);
}
