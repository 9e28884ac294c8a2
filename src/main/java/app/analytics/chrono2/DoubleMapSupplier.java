/*
 * Dagger Provider that exposes the shared RetryRates.retryRateByJobCancellation map of string keys
 * to double rates; Holder keeps one reusable provider instance.
 */
package app.analytics.chrono2;

import retry.RetryRates;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;

public final class DoubleMapSupplier implements Provider {

    public static final class Holder {
        public static final DoubleMapSupplier INSTANCE = new DoubleMapSupplier();
    }

    @Override
    public final Object get() {
        Map<String, Double> retryRateByJobCancellation = RetryRates.retryRateByJobCancellation;
        // Fails with NullPointerException if the static map is still null when requested.
        Preconditions.checkNotNull(retryRateByJobCancellation);
        return retryRateByJobCancellation;
    }

}
