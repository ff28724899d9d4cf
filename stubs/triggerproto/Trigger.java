/* Stand-in: shell of a library-internal type that app.browser.listeners.TaskDispatcher names; only what that class touches. */
package triggerproto;

public class Trigger {
    public static class Event {
        public String name;

        public String getName() {
            return name;
        }
    }

    public String type;
    public Event event = new Event();

    public String getType() {
        return type;
    }

    public Event getEvent() {
        return event;
    }
}
