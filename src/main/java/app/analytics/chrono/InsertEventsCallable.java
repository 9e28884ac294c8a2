/*
 * Inserts a list of ChronoEventEntity rows in one Room transaction through the DAO's insertion
 * adapter, traced as a Sentry child span when a parent span exists; returns Unit.
 */
package app.analytics.chrono;

import androidx.room.RoomDatabase;
import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class InsertEventsCallable implements Callable {
  public final ChronoEventDao dao;
  public final List<ChronoEventEntity> events;

  public InsertEventsCallable(ChronoEventDao dao, List<ChronoEventEntity> events) {
    this.dao = dao;
    this.events = events;
  }

  @Override
  public final Object call() {
    ISpan parentSpan = Sentry.getSpan();
    ISpan spanMain;
    if (parentSpan != null) {
      spanMain = parentSpan.startChild("db.sql.room", "com.eldarix.mobile.analytics.tracking.batching.ChronoEventsDao");
    } else {
      spanMain = null;
    }
    ChronoEventDao dao = this.dao;
    RoomDatabase chronoEventDb = dao.get__db();
    chronoEventDb.beginTransaction();

    try {
      // All rows share one transaction: if any insert throws, setTransactionSuccessful is skipped
      // and none of the batch is committed. An empty list commits an empty transaction.
      dao.get__insertionAdapterOfChronoEventEntity().insert(events);
      chronoEventDb.setTransactionSuccessful();
      if (spanMain != null) {
        spanMain.setStatus(SpanStatus.OK);
      }
    } finally {
      chronoEventDb.endTransaction();
      if (spanMain != null) {
        // Finishing the span after endTransaction makes its duration include the commit or
        // rollback.
        spanMain.finish();
      }
    }
    return Unit.INSTANCE;
  }
}
