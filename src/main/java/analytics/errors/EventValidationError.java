/*
 * Provides one shared INSTANCE of a StandardNamed whose getStandardName always returns the fixed
 * string event_validation_error.
 */
package analytics.errors;

import analytics.events5.StandardNamed;

import org.jetbrains.annotations.NotNull;

public final class EventValidationError implements StandardNamed {
    public static final EventValidationError INSTANCE = new EventValidationError();

    @Override
    @NotNull
    public final String getStandardName() {
        return "event_validation_error";
    }
}
