package app.home.factory;

import app.savings5.InstanceFactory;
import app.savings5.ProviderRef;
import app.featureflags2.ExperimentRegistry;
import inject.Provider2;

public final class ProviderFactory implements InstanceFactory {
    public final ProviderRef parentProvider;
    public final Provider2<ExperimentRegistry> dataProvider;

    public ProviderFactory(ProviderRef providerRef, Provider2 provider2) {
        this.parentProvider = providerRef;
        this.dataProvider = provider2;
    }

    /**
     * parentProvider must yield a PrefetchHomePageUseCase. Each call creates a new trigger around
     * whatever the two providers return.
     */
    @Override
    public final Object get() {
        return new PrefetchHomePageTrigger((PrefetchHomePageUseCase) this.parentProvider.get(), (ExperimentRegistry) this.dataProvider.get());
    }
}
