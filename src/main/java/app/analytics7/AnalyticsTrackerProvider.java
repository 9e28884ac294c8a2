package app.analytics7;

import app.savings5.DependencyProvider;
import app.savings5.Provider2;

import analytics.CombinedAnalyticsTracker;

/**
 * Wraps the CombinedAnalyticsTracker from provider in a new ShoppingAnalyticsTrackerImpl on every
 * get().
 */
public final class AnalyticsTrackerProvider implements Provider2 {

    public final DependencyProvider provider;

    public AnalyticsTrackerProvider(DependencyProvider provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        // Throws ClassCastException if provider yields another type.
        return new ShoppingAnalyticsTrackerImpl((CombinedAnalyticsTracker)this.provider.get());
    }
}
