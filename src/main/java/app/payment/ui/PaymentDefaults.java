/*
 * Holds a timeout of one minute, computed by DateUtilsKt.minutesToMillis and narrowed to int.
 */
package app.payment.ui;

import datetime.DateUtilsKt;

public final class PaymentDefaults {
   public static final int LOAD_TIMEOUT_MILLIS = (int)DateUtilsKt.minutesToMillis(1);
}
