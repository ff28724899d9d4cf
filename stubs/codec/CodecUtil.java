/* Stand-in: shell of a library-internal type that app.browser.listeners.TaskDispatcher names; only what that class touches. */
package codec;

public class CodecUtil {
    public interface ScoreProvider {
        int score(Object codec);
    }

    public static class QueryException extends Exception {
    }
}
