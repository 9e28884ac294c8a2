/*
 * Helpers for the gradual-rollout rules: bucketOf maps a group and an id to a bucket from 1 to
 * 100, and parsePercentage turns percentage text into an int.
 */
package app.rollout.rules;

import com.google.common.hash.Hashing;

public final class RolloutUtils {
    public static int bucketOf(String convId, String groupId) {
        byte[] key = (groupId + ":" + convId).getBytes();
        // The key's 32-bit murmur3 hash, read unsigned, picks one of the 100 buckets.
        return ((int) ((Hashing.murmur3_32_fixed().hashBytes(key).asInt() & 0xffffffffL) % 100L)) + 1;
    }

    /**
     * Returns 0 for null, empty, or any text with a non-digit character, including a sign.
     */
    public static int parsePercentage(String percentStr) {
        boolean invalid = percentStr == null || percentStr.length() == 0;
        if (invalid) {
            return 0;
        }
        if (percentStr != null && percentStr.length() != 0) {
            int len = percentStr.length();
            for (int i = 0; i < len; i++) {
                if (!Character.isDigit(percentStr.charAt(i))) {
                    return 0;
                }
            }
            // A digit string too large for an int, such as "99999999999", makes parseInt throw
            // NumberFormatException.
            return Integer.parseInt(percentStr);
        } else {
            return 0;
        }
    }
}
