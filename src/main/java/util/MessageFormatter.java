/*
 * Plain concatenation: format("Expected 200, got ", 404) gives "Expected 200, got 404", and a null
 * value appends "null".
 */
package util;

/**
 * Builds an error message from its fixed text and the value that was received.
 */
public final class MessageFormatter {

    public static String format(String message, Object received) {
        return message + received;
    }
}
