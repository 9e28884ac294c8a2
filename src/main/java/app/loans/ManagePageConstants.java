/*
 * Holds DEFAULT_LIMIT, the result of minutesToMillis(1) narrowed from long to int.
 */
package app.loans;

import datetime.DateUtilsKt;

public final class ManagePageConstants {
  public static final int DEFAULT_LIMIT = (int)DateUtilsKt.minutesToMillis(1);
}
