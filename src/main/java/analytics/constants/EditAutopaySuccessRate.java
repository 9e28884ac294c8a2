/*
 * A stateless singleton that carries the fixed standard name for the edit autopay success-rate
 * metric and exposes it through StandardNamed.
 */
package analytics.constants;

import analytics.events5.StandardNamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class EditAutopaySuccessRate implements StandardNamed {
    @NotNull
    public static final EditAutopaySuccessRate INSTANCE = new EditAutopaySuccessRate();
    @NotNull
    public static final String STANDARD_NAME = "success_rate_edit_autopay";

    @Override
    @NotNull
    public final String getStandardName() {
        return STANDARD_NAME;
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        // Equality depends only on the type, so any instance of this class equals INSTANCE, which
        // keeps it consistent with the constant hashCode below.
        return this == other || (other instanceof EditAutopaySuccessRate);
    }

    @Override
    public final int hashCode() {
        return -916762065;
    }

    @Override
    @NotNull
    public final String toString() {
        return "EditAutopaySuccessRate";
    }
}
