/*
 * Appends a list's text form and then a string to the given builder, and returns the builder's
 * full contents.
 */
package app.room.schema;

import java.util.List;

public final class ListTextAppender {
  public static String appendListAndText(StringBuilder stringBuilder, List list, String str) {
    stringBuilder.append(list);
    stringBuilder.append(str);
    return stringBuilder.toString();
  }
}
