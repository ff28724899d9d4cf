/*
 * Joins the two strings as they are, with no encoding of the text.
 */
package util;

/**
 * Builds the URLs that the browser screens open from a fixed prefix and the user's text.
 */
public final class StringHelper {
    public static String concat(String prefix, String text) {
        return prefix + text;
    }
}
