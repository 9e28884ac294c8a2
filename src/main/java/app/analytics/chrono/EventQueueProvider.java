package app.analytics.chrono;

import app.analytics.chrono2.ChronoSchemaProvider;
import app.json.schema.SchemaLogger;
import app.savings5.DependencyProvider;
import app.savings5.ProviderUtils;
import app.savings5.Provider2;

public final class EventQueueProvider implements Provider2 {
  public final ChronoSchemaProvider loggerProvider;
  public final DependencyProvider senderProvider;

  public EventQueueProvider(ChronoSchemaProvider provider, DependencyProvider provider2) {
    this.loggerProvider = provider;
    this.senderProvider = provider2;
  }

  @Override
  public final Object get() {
    SchemaLogger schemaLogger = (SchemaLogger) loggerProvider.get();
    // The sender is only wrapped lazily, so it is not resolved when the scrubber is built.
    lazy.Provider2 lazySender = ProviderUtils.lazy(this.senderProvider);
    // Each get builds a new scrubber.
    ChronoEventScrubber eventScrubber = new ChronoEventScrubber(schemaLogger, lazySender);
    return eventScrubber;
  }
}
