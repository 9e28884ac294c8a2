/*
 * Dagger-style factory whose get() resolves a Scheduler, a ShopHomeStore and a
 * CombinedAnalyticsTracker from its three providers and returns a new PrefetchHomePageUseCase
 * built from them on every call.
 */
package app.home.factory;

import analytics.CombinedAnalyticsTracker;
import dagger.internal.Provider;
import dagger.internal.Factory;
import io.reactivex.rxjava3.core.Scheduler;

public final class AggregatorProvider implements Factory {
    public final Provider<Scheduler> schedulerProvider;
    public final Provider repositoryProvider;
    public final Provider serviceProvider;

    /**
     * Arguments map to fields in order: scheduler, store, tracker. All three are raw, so a mix-up
     * compiles and only shows up as a ClassCastException in get().
     */
    public AggregatorProvider(Provider provider2, Provider providerRef, Provider dependencyProvider) {
        this.schedulerProvider = provider2;
        this.repositoryProvider = providerRef;
        this.serviceProvider = dependencyProvider;
    }

    @Override
    public final Object get() {
        Provider provider2 = this.schedulerProvider;
        Scheduler scheduler = (Scheduler) provider2.get();
        return new PrefetchHomePageUseCase(scheduler, (ShopHomeStore) this.repositoryProvider.get(), (CombinedAnalyticsTracker) this.serviceProvider.get());
    }
}
