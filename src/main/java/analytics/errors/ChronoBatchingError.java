/*
 * Provides one shared INSTANCE of a StandardNamed whose getStandardName always returns the fixed
 * string chrono_batching_error.
 */
package analytics.errors;

import analytics.events5.StandardNamed;

import org.jetbrains.annotations.NotNull;

public final class ChronoBatchingError implements StandardNamed {
    public static final ChronoBatchingError INSTANCE = new ChronoBatchingError();

    @Override
    @NotNull
    public final String getStandardName() {
        return "chrono_batching_error";
    }
}
