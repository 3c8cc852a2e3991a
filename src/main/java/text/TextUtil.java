/*
 * Appends into the caller's builder in place, so a builder holding "x" given "a" and "b" returns
 * "xab" and keeps that text.
 */
package text;

/**
 * String building helper: appends two strings to the builder and returns its text.
 */
public final class TextUtil {
    private TextUtil() {
    }

    public static String append(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
