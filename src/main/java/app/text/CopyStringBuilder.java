/*
 * String helpers: withCapacity builds prefix then value in a fresh builder, and appendCopy adds
 * message and body to the caller's builder.
 */
package app.text;

import com.eldarix.copy.kotlin.network.response.AffirmCopy;

public final class CopyStringBuilder {
    public static String withCapacity(int capacity, int value, String prefix) {
        // Capacity only presizes the builder; capacity 16, value 42 and prefix "id=" give "id=42".
        return new StringBuilder(capacity).append(prefix).append(value).toString();
    }

    public static String appendCopy(StringBuilder builder, AffirmCopy message, String body) {
        builder.append(message);
        builder.append(body);
        return builder.toString();
    }
}
