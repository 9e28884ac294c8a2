/*
 * Appends four strings in argument order; a null argument appends "null", as StringBuilder does.
 */
package constraint;

public final class StringBuilders {

    public static void appendAll(StringBuilder stringBuilder, String first, String second,
                          String third, String fourth) {
        stringBuilder.append(first).append(second).append(third).append(fourth);
    }
}
