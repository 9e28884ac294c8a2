package app.analytics.chrono2;

import app.retry.RetryRates;
import app.di.Preconditions2;
import app.di.Provider2;

import java.util.Map;

public final class ValueMapSupplier implements Provider2 {

    public static final class Holder {
        public static final ValueMapSupplier INSTANCE = new ValueMapSupplier();
    }

    @Override
    public final Object get() {
        // Returns RetryRates.retryRateByException directly; all callers receive the same map
        // instance.
        Map retryRateByException = RetryRates.retryRateByException;
        Preconditions2.checkNotNull(retryRateByException);
        return retryRateByException;
    }
}
