/*
 * Builds a SchemaValidatingMonitor from a globally held analytics config plus four provided
 * dependencies and a fixed event-management collect endpoint. Each get() resolves every dependency
 * again and returns a new monitor; EventManagerProvider obtains it here as its SchemaMonitor.
 */
package app.analytics.chrono;

import analytics.TrackingListener;
import app.analytics.config.AnalyticsConfig;
import app.di2.LogConfig;
import tracking.TrackEventApi;
import dagger.internal.Provider;

public final class EventManagementCollectorProvider implements Provider {
  public final Provider trackEventApiProvider;
  public final EventQueueProvider eventSenderProvider;
  public final Provider trackerScopeProvider;
  public final Provider batchCallbackProvider;

  public EventManagementCollectorProvider(Provider trackEventApiProvider, EventQueueProvider eventSenderProvider, Provider trackerScopeProvider, Provider batchCallbackProvider) {
    this.trackEventApiProvider = trackEventApiProvider;
    this.eventSenderProvider = eventSenderProvider;
    this.trackerScopeProvider = trackerScopeProvider;
    this.batchCallbackProvider = batchCallbackProvider;
  }

  @Override
  public final Object get() {
    // The config comes from a static holder rather than a constructor argument, so it reflects
    // whatever that holder returns at call time.
    AnalyticsConfig analyticsConfig = (AnalyticsConfig) LogConfig.ConfigHolder.config.get();
    TrackEventApi trackEventApi = (TrackEventApi) trackEventApiProvider.get();
    // The typed EventQueueProvider yields a ChronoEventScrubber, which is used here as the
    // EventSender.
    EventSender eventSender = (EventSender) eventSenderProvider.get();
    TrackingListener trackerScope = (TrackingListener) trackerScopeProvider.get();
    BatchCallback batchCallback = (BatchCallback) batchCallbackProvider.get();
    return new SchemaValidatingMonitor(analyticsConfig, trackEventApi,
        "https://vendor.example/api/event_management/v1/collect", eventSender, trackerScope, batchCallback);
  }
}
