/*
 * Builds a ChronoEventScrubber from the chrono schema registry and a lazily resolved sender;
 * ChronoCollectorProvider and EventManagementCollectorProvider use the result as their
 * EventSender.
 */
package app.analytics.chrono;

import app.analytics.chrono2.ChronoSchemaProvider;
import app.json.schema.SchemaRegistry;
import dagger.internal.Provider;
import dagger.internal.DoubleCheck;

public final class EventQueueProvider implements Provider {
  public final ChronoSchemaProvider loggerProvider;
  public final Provider senderProvider;

  public EventQueueProvider(ChronoSchemaProvider provider, Provider provider2) {
    this.loggerProvider = provider;
    this.senderProvider = provider2;
  }

  @Override
  public final Object get() {
    SchemaRegistry schemaLogger = (SchemaRegistry) loggerProvider.get();
    // A new lazy wrapper is made per get(), so each scrubber resolves the sender on its own first
    // use.
    dagger.Lazy lazySender = DoubleCheck.lazy(this.senderProvider);
    ChronoEventScrubber eventScrubber = new ChronoEventScrubber(schemaLogger, lazySender);
    return eventScrubber;
  }
}
