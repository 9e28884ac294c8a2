package helpers;

public final class ToStringHelper {
    private ToStringHelper() {
    }

    /** Appends the two values in order and returns the builder's whole text. */
    public static String concat(StringBuilder builder, Object first, Object second) {
        return builder.append(first).append(second).toString();
    }
}
