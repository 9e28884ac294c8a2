/*
 * Builds prefix, then the list's string form, then suffix; for example "a", "b" and an ArrayList
 * [1, 2] give "a[1, 2]b".
 */
package app.loans2;

import java.util.List;

public final class StringConcat {
    public static String concatenate(String prefix, String suffix, List parts) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(parts);
        sb.append(suffix);
        return sb.toString();
    }
}
