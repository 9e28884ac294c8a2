/*
 * Wraps the chrono event database and a clock in a new ChronoEventStorage on each get();
 * ChronoCollectorProvider and EventManagerProvider cast the result to EventStore.
 */
package app.analytics.chrono;

import com.eldarix.mobile.analytics.tracking.batching.ChronoEventDatabase;
import app.analytics.chrono2.ChronoEventDatabaseProvider;
import datetime.Clock;
import dagger.internal.Provider;

public final class EventStoreProvider implements Provider {
  public final ChronoEventDatabaseProvider databaseProvider;
  /**
   * Supplies the Clock handed to the storage on every get().
   */
  public final Provider<Clock> executorProvider;

  public EventStoreProvider(final ChronoEventDatabaseProvider databaseProvider, final Provider executorProvider) {
    this.databaseProvider = databaseProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public final Object get() {
    ChronoEventDatabase chronoEventDatabase = (ChronoEventDatabase) databaseProvider.get();
    Clock clock = executorProvider.get();
    ChronoEventStorage cv = new ChronoEventStorage(chronoEventDatabase, clock);
    return cv;
  }
}
