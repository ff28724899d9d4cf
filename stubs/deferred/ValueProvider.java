/* Stand-in: shell of a library-internal type that app.browser.listeners.TaskDispatcher names; only what that class touches. */
package deferred;

public interface ValueProvider {
    Object get();
}
