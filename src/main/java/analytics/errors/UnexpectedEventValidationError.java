/*
 * Provides one shared INSTANCE of a StandardNamed whose getStandardName always returns the fixed
 * string unexpected_event_validation_error.
 */
package analytics.errors;

import analytics.events5.StandardNamed;

import org.jetbrains.annotations.NotNull;

public final class UnexpectedEventValidationError implements StandardNamed {
    public static final UnexpectedEventValidationError INSTANCE = new UnexpectedEventValidationError();

    @Override
    @NotNull
    public final String getStandardName() {
        return "unexpected_event_validation_error";
    }
}
