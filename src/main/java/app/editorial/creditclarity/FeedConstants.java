/*
 * Holds one minute converted to milliseconds, stored as an int.
 */
package app.editorial.creditclarity;

import datetime.DateUtilsKt;

public final class FeedConstants {
    public static final int initialValue = (int) DateUtilsKt.minutesToMillis(1);
}
