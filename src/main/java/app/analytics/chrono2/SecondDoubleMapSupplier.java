/*
 * Dagger Provider that returns the RetryRates.overrideRates map as it is, failing with
 * NullPointerException if that map is null; Holder keeps one shared instance.
 */
package app.analytics.chrono2;

import retry.RetryRates;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;

public final class SecondDoubleMapSupplier implements Provider {

    public static final class Holder {
        public static final SecondDoubleMapSupplier INSTANCE = new SecondDoubleMapSupplier();
    }

    @Override
    public final Object get() {
        Map<String, Double> overrideRates = RetryRates.overrideRates;
        Preconditions.checkNotNull(overrideRates);
        return overrideRates;
    }
}
