/*
 * Default timeout constant computed once, at class initialization, by
 * DateUtilsKt.hoursToMillis(1).
 */
package app.startup;

import datetime.DateUtilsKt;

public final class TimeoutConstants {
    public static final long DEFAULT_TIMEOUT = DateUtilsKt.hoursToMillis(1);
}
