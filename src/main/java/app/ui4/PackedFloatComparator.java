package app.ui4;

import kotlin.jvm.JvmInline;

@JvmInline
public final class PackedFloatComparator {
    // Values whose low word is set sort before those whose low word is clear;
    // otherwise they are ordered by the float stored in the high word.
    public static final int comparePacked(long first, long second) {
        int result = 1;
        boolean firstFlagged = ((int) (first & 4294967295L)) != 0;
        if (firstFlagged == (((int) (second & 4294967295L)) != 0)) {
            // Flags match, so the high-word floats decide. Signum maps the difference to -1, 0 or
            // 1, and NaN casts to 0.
            return (int) Math.signum(Float.intBitsToFloat((int) (first >> 32)) - Float.intBitsToFloat((int) (second >> 32)));
        }
        if (firstFlagged) {
            result = -1;
        }
        return result;
    }
}
