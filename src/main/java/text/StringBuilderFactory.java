package text;

public final class StringBuilderFactory {
    private StringBuilderFactory() {
    }

    /** A builder holding the five strings in order, for a generated toString to go on with. */
    public static StringBuilder start(String first, String second, String third, String fourth, String fifth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth);
    }
}
