/* Stand-in: shell of a library-internal type that app.browser.listeners.TaskDispatcher names; only what that class touches. */
package captions;

import decoder.OutputBuffer;

import java.util.ArrayDeque;

public class CaptionDecoder {
    public static class CaptionBuffer extends OutputBuffer {
    }

    public final ArrayDeque<CaptionBuffer> availableOutputBuffers = new ArrayDeque<>();
}
