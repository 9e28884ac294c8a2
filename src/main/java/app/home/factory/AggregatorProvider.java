package app.home.factory;

import analytics.CombinedAnalyticsTracker;
import app.savings5.DependencyProvider;
import app.savings5.InstanceFactory;
import app.savings5.ProviderRef;
import inject.Provider2;
import io.reactivex.rxjava3.core.Scheduler;

/**
 * Builds a new PrefetchHomePageUseCase on every get(). Nothing is cached here.
 */
public final class AggregatorProvider implements InstanceFactory {
    public final Provider2<Scheduler> schedulerProvider;
    public final ProviderRef repositoryProvider;
    public final DependencyProvider serviceProvider;

    public AggregatorProvider(Provider2 provider2, ProviderRef providerRef, DependencyProvider dependencyProvider) {
        this.schedulerProvider = provider2;
        this.repositoryProvider = providerRef;
        this.serviceProvider = dependencyProvider;
    }

    /**
     * repositoryProvider must yield a ShopHomeStore and serviceProvider a
     * CombinedAnalyticsTracker. Otherwise the casts throw ClassCastException at this point rather
     * than at wiring time.
     */
    @Override
    public final Object get() {
        Provider2 provider2 = this.schedulerProvider;
        Scheduler scheduler = (Scheduler) provider2.get();
        return new PrefetchHomePageUseCase(scheduler, (ShopHomeStore) this.repositoryProvider.get(), (CombinedAnalyticsTracker) this.serviceProvider.get());
    }
}
