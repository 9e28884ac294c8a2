/*
 * Seven-day timeout in milliseconds, computed once when the class loads.
 */
package app.splash3;

import datetime.DateUtilsKt;

public final class TimeoutConstants {
    public static final long timeoutMillis = DateUtilsKt.daysToMillis(7);
}
