/*
 * A factory that, on each get, fetches a GuaranteePfFlow.Factory from the wrapped factory and
 * wraps it in a new GuaranteePfCoordinatorFactoryProvider.
 */
package app.guarantee.compose;

import dagger.internal.Factory;

public final class GuaranteeEntryProvider implements Factory {
    public final Factory factoryProvider;

    public GuaranteeEntryProvider(Factory factoryProvider2) {
        this.factoryProvider = factoryProvider2;
    }

    @Override
    public final Object get() {
        // If the wrapped factory yields another type, this cast throws ClassCastException.
        GuaranteePfFlow.Factory factory = (GuaranteePfFlow.Factory) this.factoryProvider.get();
        return new GuaranteePfCoordinatorFactoryProvider(factory);
    }
}
