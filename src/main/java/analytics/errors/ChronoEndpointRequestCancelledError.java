/*
 * Provides one shared INSTANCE of a StandardNamed whose getStandardName always returns
 * chrono_endpoint_request_cancelled, without an _error suffix.
 */
package analytics.errors;

import analytics.events5.StandardNamed;

import org.jetbrains.annotations.NotNull;

public final class ChronoEndpointRequestCancelledError implements StandardNamed {
    public static final ChronoEndpointRequestCancelledError INSTANCE = new ChronoEndpointRequestCancelledError();

    @Override
    @NotNull
    public final String getStandardName() {
        return "chrono_endpoint_request_cancelled";
    }
}
