/*
 * Supplies TrackerFactory with its telemetry processor. get() casts storeProvider's value to
 * EventSampler and deviceProvider's value to TrackingListener, so a provider bound to another type
 * fails there with a ClassCastException.
 */
package app.sentry;

import analytics.TrackingListener;

import app.factory.EventSampler;
import app.factory.StoreProvider;

public final class TrackerEndpointProvider implements dagger.internal.Factory {
    public final StoreProvider storeProvider;
    public final dagger.internal.Provider deviceProvider;
    
    public TrackerEndpointProvider(StoreProvider storeProvider, dagger.internal.Provider deviceProvider) {
        this.storeProvider = storeProvider;
        this.deviceProvider = deviceProvider;
    }
    
    /**
     * Builds a new ObservabilityEventProcessor on each call, with both collect endpoints fixed here.
     */
    @Override
    public final Object get() {
        EventSampler sampler = (EventSampler) storeProvider.get();
        TrackingListener listener = (TrackingListener) deviceProvider.get();
        // The two URL strings come first, the tracker address before the site API address,
        // followed by the sampler and then the listener.
        return new ObservabilityEventProcessor("https://tracker.lender.example/collect", "https://www.lender.example/api/chrono/v3/collect", sampler, listener);
    }
}
