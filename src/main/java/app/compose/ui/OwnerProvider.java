package app.compose.ui;

import app.core.SchedulerProvider;
import app.promotions.PromotionsModule;
import app.promotions.PromotionsLoader;
import analytics.CombinedAnalyticsTracker;

/**
 * Each get reads all three providers afresh and builds a new PromotionsViewModel; nothing is kept
 * between calls.
 */
public final class OwnerProvider implements Ou.d_2 {
    public final xw.a_2<SchedulerProvider> contextProvider;
    public final Ou.b_2 factoryProvider;
    public final PromotionsModule sourceProvider;

    public OwnerProvider(xw.a_2 contextProvider, Ou.b_2 factoryProvider, PromotionsModule sourceProvider) {
        this.contextProvider = contextProvider;
        this.factoryProvider = factoryProvider;
        this.sourceProvider = sourceProvider;
    }

    @Override
    public final Object get() {
        SchedulerProvider schedulerProvider = this.contextProvider.get();
        // The cast throws if factoryProvider yields anything other than a
        // CombinedAnalyticsTracker.
        CombinedAnalyticsTracker combinedAnalyticsTracker = (CombinedAnalyticsTracker) this.factoryProvider.get();
        PromotionsLoader promotionsLoader = (PromotionsLoader) this.sourceProvider.get();
        return new PromotionsViewModel(schedulerProvider, combinedAnalyticsTracker, promotionsLoader);
    }
}
