package json;

import kotlin.jvm.JvmField;

import org.jetbrains.annotations.NotNull;

/**
 * Lookup tables for JSON string escapes and character classes.
 */
public final class JsonEscapeTable {
    /**
     * Indexed by the character after a backslash, each slot gives the character that escape stands
     * for, for example 'n' to newline.
     */
    @JvmField
    @NotNull
    public static final char[] escapeChars = new char[117];
    @JvmField
    @NotNull
    public static final byte[] escapeFlags;

    static {
        int i;
        // Covers codes 0 to 125, so '}' at 125 is the highest entry given a class.
        escapeFlags = new byte[126];
        for (i = 0; i < 32; i++) {
        }
        putEscape('b', '\b');
        putEscape('t', '\t');
        putEscape('n', '\n');
        putEscape('f', '\f');
        putEscape('r', '\r');
        putEscape('/', '/');
        putEscape('\"', '\"');
        putEscape('\\', '\\');
        // Character classes: 127 control characters and space, 3 whitespace,
        // 4-9 punctuation, 1 quote, 2 backslash
        for (i = 0; i <= 32; i++) {
            escapeFlags[i] = (byte) 127;
        }
        // Tab, newline, carriage return and space override the control class set by the loop
        // above, so that loop must run first.
        escapeFlags[9] = 3;
        escapeFlags[10] = 3;
        escapeFlags[13] = 3;
        escapeFlags[32] = 3;
        escapeFlags[44] = 4;
        escapeFlags[58] = 5;
        escapeFlags[123] = 6;
        escapeFlags[125] = 7;
        escapeFlags[91] = 8;
        escapeFlags[93] = 9;
        escapeFlags[34] = 1;
        escapeFlags[92] = 2;
    }

    public static void putEscape(char from, int to) {
        if (from != 'u') {
            escapeChars[from] = (char) to;
        }
    }
}
