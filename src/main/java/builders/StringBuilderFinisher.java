package builders;

public final class StringBuilderFinisher {
    private StringBuilderFinisher() {
    }

    /** Appends the four strings in order and returns the builder's whole text. */
    public static String finish(StringBuilder builder, String first, String second, String third, String fourth) {
        return builder.append(first).append(second).append(third).append(fourth).toString();
    }
}
