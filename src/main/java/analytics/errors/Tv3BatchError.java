/*
 * Provides one shared INSTANCE of a StandardNamed whose getStandardName always returns the fixed
 * string tv3_batch_error.
 */
package analytics.errors;

import analytics.events5.StandardNamed;

import org.jetbrains.annotations.NotNull;

public final class Tv3BatchError implements StandardNamed {
    public static final Tv3BatchError INSTANCE = new Tv3BatchError();

    @Override
    @NotNull
    public final String getStandardName() {
        return "tv3_batch_error";
    }
}
