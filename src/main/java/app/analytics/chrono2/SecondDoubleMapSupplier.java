package app.analytics.chrono2;

import app.retry.RetryRates;
import app.di.Preconditions2;
import app.di.Provider2;

import java.util.Map;

public final class SecondDoubleMapSupplier implements Provider2 {

    public static final class Holder {
        public static final SecondDoubleMapSupplier INSTANCE = new SecondDoubleMapSupplier();
    }

    @Override
    public final Object get() {
        // Hands out RetryRates.overrideRates directly, so all callers share one map instance.
        Map<String, Double> overrideRates = RetryRates.overrideRates;
        Preconditions2.checkNotNull(overrideRates);
        return overrideRates;
    }
}
