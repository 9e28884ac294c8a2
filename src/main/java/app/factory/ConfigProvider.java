/*
 * Dagger factory that builds a new ErrorSampler on every get call, from a fresh
 * RandomLimitProvider and three maps: one from the injected provider and two from shared holder
 * singletons.
 */
package app.factory;

import app.analytics.chrono2.DoubleMapSupplier;
import app.analytics.chrono2.ErrorSamplingRatesProvider;
import app.analytics.chrono2.ValueMapSupplier;
import app.random.RandomLimitProvider;

import java.util.Map;

public final class ConfigProvider implements dagger.internal.Factory {

    public final ErrorSamplingRatesProvider mapProvider;

    public ConfigProvider(ErrorSamplingRatesProvider mapProvider) {
        this.mapProvider = mapProvider;
    }

    @Override
    public final Object get() {
        Object objGet = this.mapProvider.get();
        Object objGet2 = ValueMapSupplier.Holder.INSTANCE.get();
        Object objGet3 = DoubleMapSupplier.Holder.INSTANCE.get();
        // Each map is cast unchecked, so a supplier that returns a non-Map throws
        // ClassCastException here.
        return new ErrorSampler(new RandomLimitProvider(), (Map) objGet, (Map) objGet2, (Map) objGet3, false);
    }
}
