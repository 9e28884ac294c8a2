/*
 * A stateless singleton that carries the fixed standard name for the single-payment success-rate
 * metric and exposes it through StandardNamed.
 */
package analytics.constants;

import analytics.events5.StandardNamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SinglePaymentSuccessRate implements StandardNamed {
    @NotNull
    public static final SinglePaymentSuccessRate INSTANCE = new SinglePaymentSuccessRate();
    @NotNull
    public static final String STANDARD_NAME = "success_rate_single_payment";

    @Override
    @NotNull
    public final String getStandardName() {
        return STANDARD_NAME;
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        // Equality depends only on the type, so any instance of this class equals INSTANCE, which
        // keeps it consistent with the constant hashCode below.
        return this == other || (other instanceof SinglePaymentSuccessRate);
    }

    @Override
    public final int hashCode() {
        return 1133544096;
    }

    @Override
    @NotNull
    public final String toString() {
        return "SinglePaymentSuccessRate";
    }
}
