/*
 * Builds a new EventTracker on each get() from twelve injected sources plus fixed literal
 * arguments. Eleven of the sources are read eagerly, in a fixed order and exactly once per call,
 * and their results are passed by position. The context is instead wrapped so it is resolved only
 * when the tracker first asks for it. Values from raw providers are cast to their expected types,
 * so a wrongly bound provider fails on that cast when the tracker is built.
 */
package analytics;

import android.net.ConnectivityManager;

import com.eldarix.network.models.PersistentTrackingEvent;

import app.di3.ConnectivityManagerFactory;
import android.content.Context;
import datetime.Clock;
import app.analytics.chrono2.NetworkOperatorProvider;
import dagger.internal.Provider;
import dagger.internal.DoubleCheck;
import io.reactivex.rxjava3.core.Scheduler;
import dagger.Lazy;
import tracking3.TrackingQueueManager;
import app.factory.NetworkClientProvider;
import app.factory.SentryReporter;
import app.rx.subjects.ValueRelay;
import tracking.TrackEventApi;

public final class TrackerProvider implements Provider {
   public final Provider configProvider;
   public final Provider<Context> contextProvider;
   public final Provider<TrackingQueueManager<PersistentTrackingEvent>> eventQueueProvider;
   public final Provider<Clock> storageProvider;
   public final NetworkOperatorProvider deviceInfo;
   public final ConnectivityManagerFactory connectivityManagerProvider;
   public final NetworkClientProvider threadSafetyHelper;
   public final Provider<Scheduler> schedulerProvider;
   public final Provider<ValueRelay<String>> keyProvider;
   public final Provider<ValueRelay<String>> tokenProvider;
   public final Provider<ValueRelay<String>> secretProvider;
   public final Provider versionProvider;

   /**
    * Several parameters share the raw Provider type, so swapped arguments still compile and
    * fail only at a cast or on use.
    */
   public TrackerProvider(
           Provider configProvider,
           Provider contextProvider,
           Provider eventQueueProvider,
           Provider storageProvider,
           NetworkOperatorProvider deviceInfo,
           ConnectivityManagerFactory connectivityManagerProvider,
           NetworkClientProvider threadSafetyHelper,
           Provider schedulerProvider,
           Provider keyProvider,
           Provider tokenProvider,
           Provider secretProvider,
           Provider versionProvider
   ) {
      this.configProvider = configProvider;
      this.contextProvider = contextProvider;
      this.eventQueueProvider = eventQueueProvider;
      this.storageProvider = storageProvider;
      this.deviceInfo = deviceInfo;
      this.connectivityManagerProvider = connectivityManagerProvider;
      this.threadSafetyHelper = threadSafetyHelper;
      this.schedulerProvider = schedulerProvider;
      this.keyProvider = keyProvider;
      this.tokenProvider = tokenProvider;
      this.secretProvider = secretProvider;
      this.versionProvider = versionProvider;
   }

   @Override
   public Object get() {
      TrackEventApi config = (TrackEventApi) configProvider.get();
      // DoubleCheck.lazy does not call the context provider here; the first Lazy.get() calls it
      // once and returns the cached result after that.
      Lazy<Context> context = DoubleCheck.lazy(contextProvider);
      TrackingQueueManager<PersistentTrackingEvent> eventQueue = eventQueueProvider.get();
      Clock storage = storageProvider.get();
      // The local hides the field of the same name; this.deviceInfo is the
      // NetworkOperatorProvider, and its value must be a String.
      String deviceInfo = (String) this.deviceInfo.get();
      ConnectivityManager connectivityManager = (ConnectivityManager) connectivityManagerProvider.get();
      // The same hiding happens here: the field is a NetworkClientProvider, and its value is cast
      // to SentryReporter.
      SentryReporter threadSafetyHelper = (SentryReporter) this.threadSafetyHelper.get();
      Scheduler scheduler = schedulerProvider.get();
      ValueRelay<String> key = keyProvider.get();
      ValueRelay<String> token = tokenProvider.get();
      ValueRelay<String> secret = secretProvider.get();
      String version = (String) versionProvider.get();
      // All arguments are positional: the relays go key, token, then secret, and the version from
      // versionProvider comes last, after the literal platform string. Reordering values of the
      // same type would mix them up with no compile error.
      return new EventTracker(config, "https://tracker.app.example/collect", context, eventQueue, storage, deviceInfo, connectivityManager, threadSafetyHelper, "3.402.1", "1309", scheduler, key, token, secret, "Android", version);
   }
}
