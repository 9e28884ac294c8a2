/*
 * Dagger provider that builds one of two unrelated objects from the same five provider slots,
 * picked by the variant fixed at construction. Variant 0 resolves an event store, analytics
 * tracker, track-event API, coroutine dispatcher and event sender, and wraps them with a fixed
 * collect endpoint in a BatchedEventWorker. Any other variant resolves a savings gateway, tracker,
 * two schedulers and a path factory into a SavingsSelectCoordinator. Every get() resolves the
 * slots again and returns a new object.
 */
package app.analytics.chrono;

import analytics.CombinedAnalyticsTracker;
import app.di2.SchedulerWrapperProvider;
import app.savings.SavingsSelectCoordinator;
import app.savings.instruments.SavingsPathFactory;
import tracking.TrackEventApi;
import com.eldarix.savings.api.network.gateway.SavingsGateway;
import kotlinx.coroutines.CoroutineDispatcher;
import dagger.internal.Provider;
import io.reactivex.rxjava3.core.Scheduler;

/**
 * Shared provider: variant 0 builds the chrono batch uploader (BatchedEventWorker), any other variant builds the
 * savings select coordinator from the same provider slots.
 */
public final class ChronoCollectorProvider implements Provider {
  /**
   * Chooses the branch in get(); only 0 is special, so 1, 2 or -5 all build the savings
   * coordinator.
   */
  public final int variant;
  public final Provider storeOrGatewayProvider;
  public final Provider analyticsTrackerProvider;
  public final Provider apiOrSchedulerProvider;
  public final Provider dispatcherOrSchedulerProvider;
  public final Provider senderOrPathFactoryProvider;

  public ChronoCollectorProvider(Provider storeOrGatewayProvider, Provider analyticsTrackerProvider, Provider apiOrSchedulerProvider, Provider dispatcherOrSchedulerProvider, Provider senderOrPathFactoryProvider, int variant) {
    this.variant = variant;
    this.storeOrGatewayProvider = storeOrGatewayProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.apiOrSchedulerProvider = apiOrSchedulerProvider;
    this.dispatcherOrSchedulerProvider = dispatcherOrSchedulerProvider;
    this.senderOrPathFactoryProvider = senderOrPathFactoryProvider;
  }

  @Override
  public final Object get() {
    switch (variant) {
      case 0: {
        // This branch casts the slot providers themselves to the concrete batching provider
        // classes, so wiring a provider of another class fails with ClassCastException at get()
        // time, not at construction.
        EventStore eventStore = (EventStore) ((EventStoreProvider) storeOrGatewayProvider).get();
        CombinedAnalyticsTracker combinedAnalyticsTracker = (CombinedAnalyticsTracker) analyticsTrackerProvider.get();
        TrackEventApi trackEventApi = (TrackEventApi) ((Provider) apiOrSchedulerProvider).get();
        CoroutineDispatcher schedulerIo = (CoroutineDispatcher) ((SchedulerWrapperProvider) dispatcherOrSchedulerProvider).get();
        // A fixed 10 goes to the worker; it is unboxed from Integer.valueOf, so the value is just
        // the literal.
        int maxAttempts = Integer.valueOf(10);
        EventSender eventSender = (EventSender) ((EventQueueProvider) senderOrPathFactoryProvider).get();
        return new BatchedEventWorker(eventStore, combinedAnalyticsTracker, trackEventApi,
            "https://www.vendor.example/api/chrono/v3/collect", schedulerIo,
            maxAttempts, eventSender);
      }
      default: {
        // This branch casts only the provided values, so any Provider class works as long as it
        // yields these types.
        SavingsGateway gateway = (SavingsGateway) storeOrGatewayProvider.get();
        CombinedAnalyticsTracker combinedAnalyticsTracker = (CombinedAnalyticsTracker) analyticsTrackerProvider.get();
        Scheduler scheduler = (Scheduler) apiOrSchedulerProvider.get();
        Scheduler scheduler1 = (Scheduler) dispatcherOrSchedulerProvider.get();
        SavingsPathFactory savingsPathFactory = (SavingsPathFactory) senderOrPathFactoryProvider.get();
        return new SavingsSelectCoordinator(gateway, combinedAnalyticsTracker, scheduler, scheduler1, savingsPathFactory);
      }
    }
  }
}
