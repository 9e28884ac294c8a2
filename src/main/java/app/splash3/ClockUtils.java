/*
 * Returns the current wall-clock time as epoch milliseconds, read from a new java.util.Date.
 */
package app.splash3;

import java.util.Date;

public final class ClockUtils {
    public static long currentMillis(datetime.Clock clock) {
        return new Date().getTime();
    }
}
