/*
 * Dagger factory that builds a new BackstackTrackingListener on each get(), passing it the
 * CombinedAnalyticsTracker obtained from the wrapped provider.
 */
package navigation.providers;

import analytics.CombinedAnalyticsTracker;

public final class ServiceProvider implements dagger.internal.Factory {
    public final dagger.internal.Provider serviceProvider;

    public ServiceProvider(dagger.internal.Provider serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    @Override
    public final Object get() {
        return new BackstackTrackingListener((CombinedAnalyticsTracker) this.serviceProvider.get());
    }
}
