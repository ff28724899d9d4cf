/* Stand-in: shell of a library-internal type that app.browser.listeners.TaskDispatcher names; only what that class touches. */
package storage;

public interface BlobDecoder {
    Object decode(int type, byte[] blob);
}
