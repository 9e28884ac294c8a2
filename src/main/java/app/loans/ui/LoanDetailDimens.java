/*
 * Computes defaultSpacing once, at class load, as DateUtilsKt.minutesToMillis(1) narrowed to int.
 */
package app.loans.ui;

import datetime.DateUtilsKt;

public final class LoanDetailDimens {

  public static final int defaultSpacing;
  static {
    defaultSpacing = ((int)DateUtilsKt.minutesToMillis(1));
  }

  public LoanDetailDimens() {
    super();
  }
}
