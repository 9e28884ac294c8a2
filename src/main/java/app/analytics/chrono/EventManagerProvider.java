/*
 * Assembles a ChronoEventProcessor from the event store, serializer, application, global coroutine
 * scope, a supplied duration, a fixed timeout, a lazily resolved dependency and the schema monitor
 * built by EventManagementCollectorProvider. Each get() builds a fresh processor, and fresh
 * instances from any non-singleton provider below it.
 */
package app.analytics.chrono;

import app.analytics.chrono2.DefaultTimeoutSupplier;
import app.di2.ModuleConstants;
import kotlinx.coroutines.GlobalScope;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.DoubleCheck;

import android.app.Application;

public final class EventManagerProvider implements Provider {
  public final EventStoreProvider eventStoreProvider;
  public final EventSinkProvider serializerProvider;
  public final Factory applicationHolder;
  public final DefaultTimeoutSupplier durationSupplier;
  public final Provider lazyProvider;
  public final EventManagementCollectorProvider schemaMonitorProvider;

  public EventManagerProvider(EventStoreProvider eventStoreProvider, EventSinkProvider serializerProvider, Factory applicationHolder, DefaultTimeoutSupplier durationSupplier, Provider lazyProvider, EventManagementCollectorProvider schemaMonitorProvider) {
    this.eventStoreProvider = eventStoreProvider;
    this.serializerProvider = serializerProvider;
    this.applicationHolder = applicationHolder;
    this.durationSupplier = durationSupplier;
    this.lazyProvider = lazyProvider;
    this.schemaMonitorProvider = schemaMonitorProvider;
  }

  @Override
  public final Object get() {
    EventStore eventStore = (EventStore) eventStoreProvider.get();
    ChronoEventSerializer serializer = (ChronoEventSerializer) serializerProvider.get();
    Application application = (Application) applicationHolder.get();
    int moduleValue = ModuleConstants.value;
    // Coroutines started in GlobalScope are not cancelled with any component's lifecycle.
    GlobalScope scope = GlobalScope.INSTANCE;
    // The supplier returns a boxed Long; unboxing throws NullPointerException if it ever yields
    // null.
    long duration = (Long) durationSupplier.get();
    // The timeout is the constant 5000, passed right after the supplied duration.
    long timeout = Long.valueOf(5000L);
    // DoubleCheck.lazy defers the provider until the processor first calls get() on it and then
    // caches that one instance, so the dependency is not built during injection.
    dagger.Lazy lazyDependency = DoubleCheck.lazy(lazyProvider);
    SchemaMonitor schemaMonitor = (SchemaMonitor) schemaMonitorProvider.get();
    ChronoEventProcessor chronoProcessor = new ChronoEventProcessor(eventStore, serializer, application, scope,
        duration, timeout, lazyDependency, schemaMonitor);
    return chronoProcessor;
  }
}
