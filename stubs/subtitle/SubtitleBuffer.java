/* Stand-in: shell of a library-internal type that app.browser.listeners.TaskDispatcher names; only what that class touches. */
package subtitle;

import decoder.OutputBuffer;

public class SubtitleBuffer extends OutputBuffer {
}
