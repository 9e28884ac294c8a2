/*
 * A Dagger provider that assembles a TrackingRetryContext from a tracking queue manager, a fixed
 * endpoint string, a TrackEventApi, a CombinedAnalyticsTracker and a clock. Each dependency is
 * pulled fresh from its provider on every get call. TrackerFactory wraps this provider to feed
 * TrackingRetryWorkerFactory.
 */
package app.tracking.retry;

import analytics.CombinedAnalyticsTracker;
import datetime.Clock;
import tracking.TrackEventApi;
import tracking3.TrackingQueueManager;

import dagger.internal.Provider;


import com.eldarix.network.models.PersistentTrackingEvent;

/**
 * Supplies a TrackingRetryContext. The two Provider fields are cast, so they must yield
 * a TrackEventApi and a CombinedAnalyticsTracker respectively.
 */
public final class EventTrackerFactory implements Provider {
    public final Provider<TrackingQueueManager<PersistentTrackingEvent>> eventStoreProvider;
    /**
     * Despite its name, the value from this provider is used as the TrackEventApi.
     */
    public final Provider configProvider;
    /**
     * Despite its name, the value from this provider is cast to CombinedAnalyticsTracker.
     */
    public final Provider serializerProvider;
    /**
     * Supplies the Clock passed as the context's last argument.
     */
    public final Provider<Clock> sessionProvider;

    public EventTrackerFactory(Provider<TrackingQueueManager<PersistentTrackingEvent>> eventStoreProvider, Provider configProvider, Provider serializerProvider, Provider<Clock> sessionProvider) {
        this.eventStoreProvider = eventStoreProvider;
        this.configProvider = configProvider;
        this.serializerProvider = serializerProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public final Object get() {
        TrackingQueueManager<PersistentTrackingEvent> trackingQueueManager = this.eventStoreProvider.get();
        TrackEventApi trackEventApi = (TrackEventApi) this.configProvider.get();
        return new TrackingRetryContext(trackingQueueManager, "https://tracker.example/collect", trackEventApi, (CombinedAnalyticsTracker) this.serializerProvider.get(), this.sessionProvider.get());
    }
}
