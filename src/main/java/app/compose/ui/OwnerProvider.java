/*
 * Dagger factory that builds a new PromotionsViewModel on each get(). It fetches a scheduler
 * provider, a combined analytics tracker and a promotions loader from its three providers, in that
 * order.
 */
package app.compose.ui;

import app.core.SchedulerProvider;
import app.promotions.PromotionsModule;
import app.promotions.PromotionsLoader;
import analytics.CombinedAnalyticsTracker;

public final class OwnerProvider implements dagger.internal.Factory {
    public final javax.inject.Provider<SchedulerProvider> contextProvider;
    public final dagger.internal.Provider factoryProvider;
    public final PromotionsModule sourceProvider;

    public OwnerProvider(javax.inject.Provider contextProvider, dagger.internal.Provider factoryProvider, PromotionsModule sourceProvider) {
        this.contextProvider = contextProvider;
        this.factoryProvider = factoryProvider;
        this.sourceProvider = sourceProvider;
    }

    @Override
    public final Object get() {
        SchedulerProvider schedulerProvider = this.contextProvider.get();
        // factoryProvider is raw, so a provider yielding another type fails only at this cast, at
        // get() time.
        CombinedAnalyticsTracker combinedAnalyticsTracker = (CombinedAnalyticsTracker) this.factoryProvider.get();
        PromotionsLoader promotionsLoader = (PromotionsLoader) this.sourceProvider.get();
        return new PromotionsViewModel(schedulerProvider, combinedAnalyticsTracker, promotionsLoader);
    }
}
