package app.analytics.chrono2;

import app.retry.RetryRates;
import app.di.Preconditions2;
import app.di.Provider2;

import java.util.Map;

public final class DoubleMapSupplier implements Provider2 {

    public static final class Holder {
        public static final DoubleMapSupplier INSTANCE = new DoubleMapSupplier();
    }

    @Override
    public final Object get() {
        // Returns the static field itself, so every caller shares the same map.
        Map<String, Double> retryRateByJobCancellation = RetryRates.retryRateByJobCancellation;
        Preconditions2.checkNotNull(retryRateByJobCancellation);
        return retryRateByJobCancellation;
    }

}
