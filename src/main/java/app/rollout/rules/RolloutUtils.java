package app.rollout.rules;

public final class RolloutUtils {
    /**
     * The key is built as "groupId:convId"; a null groupId is passed as "" by callers.
     */
    public static int bucketOf(String convId, String groupId) {
        (groupId + ":" + convId).getBytes();
        // No hash is applied to the key, so every id falls into bucket 1.
        return ((int) (0L % 100L)) + 1;
    }

    /**
     * null, "", signed or spaced input ("-5", " 5") all give 0, while "25" gives 25. All-digit
     * strings too large for an int throw NumberFormatException.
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
            return Integer.parseInt(percentStr);
        } else {
            return 0;
        }
    }
}
