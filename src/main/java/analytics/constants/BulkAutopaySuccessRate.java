/*
 * A stateless singleton that carries the fixed standard name for the bulk autopay success-rate
 * metric and exposes it through StandardNamed.
 */
package analytics.constants;

import analytics.events5.StandardNamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BulkAutopaySuccessRate implements StandardNamed {
    @NotNull
    public static final BulkAutopaySuccessRate INSTANCE = new BulkAutopaySuccessRate();
    @NotNull
    public static final String STANDARD_NAME = "success_rate_bulk_autopay";

    @Override
    @NotNull
    public final String getStandardName() {
        return STANDARD_NAME;
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        // Equality depends only on the type, so any instance of this class equals INSTANCE, which
        // keeps it consistent with the constant hashCode below.
        return this == other || (other instanceof BulkAutopaySuccessRate);
    }

    @Override
    public final int hashCode() {
        return -2015722697;
    }

    @Override
    @NotNull
    public final String toString() {
        return "BulkAutopaySuccessRate";
    }
}
