package navigation.providers;

import analytics.CombinedAnalyticsTracker;

/**
 * Each get() builds a new BackstackTrackingListener around the tracker fetched from
 * serviceProvider.
 */
public final class ServiceProvider implements Ou.d_2 {
    public final Ou.b_2 serviceProvider;

    public ServiceProvider(Ou.b_2 serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    @Override
    public final Object get() {
        return new BackstackTrackingListener((CombinedAnalyticsTracker) this.serviceProvider.get());
    }
}
