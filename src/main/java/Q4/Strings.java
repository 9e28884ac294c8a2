package Q4;

public final class Strings {

    /** Appends {@code next} to a builder created with the given initial capacity. */
    public static String concatWithCapacity(int capacity, String next) {
        // The capacity only presizes the builder; the result always equals String.valueOf(next).
        return new StringBuilder(capacity).append(next).toString();
    }
}
