/* Stand-in: shell of a library-internal type that app.browser.listeners.TaskDispatcher names; only what that class touches. */
package playback;

import mediautil.EventFlags;

public class PlaybackController {
    public interface EventListener {
        void onEvents(PlaybackController player, EventSet events);

        void onMediaMetadataChanged(MediaInfo metadata);

        void onAvailableCommandsChanged(Object availableCommands);
    }

    public static class EventSet {
        public final EventFlags flags;

        public EventSet(EventFlags flags) {
            this.flags = flags;
        }
    }
}
