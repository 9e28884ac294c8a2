/*
 * Dagger factory that returns a new EventSampler on every get, built from a fresh
 * RandomLimitProvider and the map held by the shared SecondDoubleMapSupplier instance.
 */
package app.factory;

import app.analytics.chrono2.SecondDoubleMapSupplier;
import app.random.RandomLimitProvider;

import java.util.Map;

public final class StoreProvider implements dagger.internal.Factory {
    @Override
    public final Object get() {
        return new EventSampler(new RandomLimitProvider(), (Map) SecondDoubleMapSupplier.Holder.INSTANCE.get(), false);
    }
}
