/* Stand-in: shell of a library-internal type that app.browser.listeners.TaskDispatcher names; only what that class touches. */
package decoder;

public class OutputBuffer {
    public interface Owner {
        void recycle(OutputBuffer outputBuffer);
    }

    public int flags;
    public Object content;
}
