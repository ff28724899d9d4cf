/* Stand-in: shell of a library-internal type that app.browser.listeners.TaskDispatcher names; only what that class touches. */
package decoder;

import java.util.ArrayDeque;

public class BaseDecoder {
    public final Object lock = new Object();
    public final ArrayDeque<Object> queuedInputBuffers = new ArrayDeque<>();
    public OutputBuffer[] availableOutputBuffers = new OutputBuffer[16];
    public int availableOutputBufferCount;
}
