/*
 * Adds a Date's hashCode to hash, multiplies by r; a null date throws.
 */
package affirm.util.hash;

import java.util.Date;

public final class DateHashCombiner {
    public static int combine(Date hashable, int hash, int r) {
        return (hashable.hashCode() + hash) * r;
    }
}
