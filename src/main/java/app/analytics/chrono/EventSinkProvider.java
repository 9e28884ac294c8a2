/*
 * Builds a ChronoEventSerializer from a clock, a provided map and the chrono schema registry;
 * EventManagerProvider takes it as the serializer for its event processor. Every get() returns a
 * new serializer.
 */
package app.analytics.chrono;

import app.analytics.chrono2.ChronoSchemaProvider;
import app.json.schema.SchemaRegistry;
import datetime.Clock;
import dagger.internal.Provider;

import java.util.Map;

public final class EventSinkProvider implements Provider {
  public final Provider<Clock> executorProvider;
  public final Provider mapProvider;
  public final ChronoSchemaProvider loggerProvider;

  public EventSinkProvider(Provider provider, Provider provider2, ChronoSchemaProvider provider3) {
    this.executorProvider = provider;
    this.mapProvider = provider2;
    this.loggerProvider = provider3;
  }

  @Override
  public final Object get() {
    Clock clock = this.executorProvider.get();
    // The map provider is untyped, so a non-Map value fails here with ClassCastException.
    Map map = (Map) this.mapProvider.get();
    SchemaRegistry schemaLogger = (SchemaRegistry) this.loggerProvider.get();
    ChronoEventSerializer eventSerializer = new ChronoEventSerializer(clock, map, schemaLogger);
    return eventSerializer;
  }
}
