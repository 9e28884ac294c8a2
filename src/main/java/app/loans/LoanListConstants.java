package app.loans;

import datetime.DateUtilsKt;

public final class LoanListConstants {
  /**
   * One minute in milliseconds (as ManagePageConstants.DEFAULT_LIMIT), narrowed from long to int.
   */
  public static final int DEFAULT_LIMIT = (int)DateUtilsKt.minutesToMillis(1);
}
