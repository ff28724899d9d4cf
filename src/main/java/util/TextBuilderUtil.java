/*
 * Each call returns a new builder holding a copy of the text.
 */
package util;

/** Starts a StringBuilder with the given text. */
public final class TextBuilderUtil {

    public static StringBuilder create(String text) {
        return new StringBuilder(text);
    }
}
