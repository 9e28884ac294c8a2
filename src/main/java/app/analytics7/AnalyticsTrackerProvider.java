/*
 * Each get() wraps whatever the held provider returns in a new ShoppingAnalyticsTrackerImpl. That
 * value must be a CombinedAnalyticsTracker, or the cast throws.
 */
package app.analytics7;

import dagger.internal.Provider;

import analytics.CombinedAnalyticsTracker;

public final class AnalyticsTrackerProvider implements Provider {

    public final Provider provider;

    public AnalyticsTrackerProvider(Provider provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        return new ShoppingAnalyticsTrackerImpl((CombinedAnalyticsTracker)this.provider.get());
    }
}
