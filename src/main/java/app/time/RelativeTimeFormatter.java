/*
 * Contract for turning a start and end date into one non-null string.
 */
package app.time;

import java.util.Date;

import org.jetbrains.annotations.NotNull;

public interface RelativeTimeFormatter {
    @NotNull
    String format(@NotNull Date start, @NotNull Date end);
}
