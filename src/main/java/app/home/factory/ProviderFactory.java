/*
 * Factory that builds a new PrefetchHomePageTrigger on each get() from a PrefetchHomePageUseCase
 * and an ExperimentRegistry fetched from its two providers.
 */
package app.home.factory;

import dagger.internal.Factory;
import dagger.internal.Provider;
import app.featureflags2.ExperimentRegistry;

public final class ProviderFactory implements Factory {
    /**
     * Raw provider; its value is cast to PrefetchHomePageUseCase in get().
     */
    public final Provider parentProvider;
    public final Provider<ExperimentRegistry> dataProvider;

    public ProviderFactory(Provider providerRef, Provider provider2) {
        this.parentProvider = providerRef;
        this.dataProvider = provider2;
    }

    @Override
    public final Object get() {
        return new PrefetchHomePageTrigger((PrefetchHomePageUseCase) this.parentProvider.get(), (ExperimentRegistry) this.dataProvider.get());
    }
}
