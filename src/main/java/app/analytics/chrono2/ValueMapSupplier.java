/*
 * Dagger Provider that hands out RetryRates.retryRateByException unchanged; the raw Map type
 * leaves callers to cast it to the key and value types they expect.
 */
package app.analytics.chrono2;

import retry.RetryRates;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;

public final class ValueMapSupplier implements Provider {

    public static final class Holder {
        public static final ValueMapSupplier INSTANCE = new ValueMapSupplier();
    }

    @Override
    public final Object get() {
        Map retryRateByException = RetryRates.retryRateByException;
        Preconditions.checkNotNull(retryRateByException);
        return retryRateByException;
    }
}
