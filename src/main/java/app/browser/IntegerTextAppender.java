/*
 * Appends an Integer and then a string to the caller's builder, and returns the builder's whole
 * contents.
 */
package app.browser;

public final class IntegerTextAppender {
  public static String appendIntegerAndText(StringBuilder stringBuilder, Integer num, String str) {
    stringBuilder.append(num);
    stringBuilder.append(str);
    return stringBuilder.toString();
  }
}
