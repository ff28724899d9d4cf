/* Stand-in: shell of a library-internal type that app.browser.listeners.TaskDispatcher names; only what that class touches. */
package persistence;

public class EventStore {
    public interface Transform {
        Object apply(Object input);
    }

    public interface Producer {
        Object produce();
    }

    public static class Metadata {
        public final String key;
        public final String value;

        public Metadata(String key, String value) {
            this.key = key;
            this.value = value;
        }
    }
}
