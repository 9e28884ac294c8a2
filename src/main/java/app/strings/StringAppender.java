/*
 * Builds the prefix followed by the value's text, so append2(5, "id=") returns "id=5".
 */
package app.strings;

public final class StringAppender {
    public static String append2(Object value, String prefix) {
        return new StringBuilder(prefix).append(value).toString();
    }
}
