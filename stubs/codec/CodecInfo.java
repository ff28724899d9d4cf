/* Stand-in: shell of a library-internal type that app.browser.listeners.TaskDispatcher names; only what that class touches. */
package codec;

import playback.TrackFormat;

public interface CodecInfo {
    boolean isFormatSupported(TrackFormat format) throws CodecUtil.QueryException;
}
