/*
 * Provides one shared INSTANCE of a StandardNamed whose getStandardName always returns the fixed
 * string chrono_event_scrubber_error.
 */
package analytics.errors;

import analytics.events5.StandardNamed;

import org.jetbrains.annotations.NotNull;

public final class ChronoEventScrubberError implements StandardNamed {
    public static final ChronoEventScrubberError INSTANCE = new ChronoEventScrubberError();

    @Override
    @NotNull
    public final String getStandardName() {
        return "chrono_event_scrubber_error";
    }
}
