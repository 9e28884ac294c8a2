/*
 * Inserts one ChronoEventEntity through the DAO's Room insertion adapter inside a transaction,
 * wrapping the work in a Sentry child span when a parent span is active, and returns Unit.
 */
package app.analytics.chrono;

import androidx.room.RoomDatabase;
import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class InsertEventCallable implements Callable {
  public final ChronoEventDao dao;

  public final ChronoEventEntity event;

  public InsertEventCallable(ChronoEventDao dao, ChronoEventEntity event) {
    this.dao = dao;
    this.event = event;
  }

  @Override
  public final Object call() {
    ISpan parentSpan = Sentry.getSpan();
    ISpan _activeSpan;
    if (parentSpan != null) {
      _activeSpan = parentSpan.startChild("db.sql.room", "com.eldarix.mobile.analytics.tracking.batching.ChronoEventsDao");
    } else {
      _activeSpan = null;
    }

    ChronoEventDao dao = this.dao;
    RoomDatabase database = dao.get__db();
    // The transaction begins before the try, so endTransaction in finally runs only once it has
    // started; an insert failure skips setTransactionSuccessful and the insert is rolled back.
    database.beginTransaction();

    try {
      dao.get__insertionAdapterOfChronoEventEntity().insert(this.event);
      database.setTransactionSuccessful();
      if (_activeSpan != null) {
        // Marked OK only on success; failing inserts finish the span with no status set.
        _activeSpan.setStatus(SpanStatus.OK);
      }
    } finally {
      database.endTransaction();
      if (_activeSpan != null) {
        _activeSpan.finish();
      }
    }

    return Unit.INSTANCE;
  }
}
