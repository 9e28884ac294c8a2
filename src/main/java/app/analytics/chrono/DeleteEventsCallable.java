/*
 * Deletes stored chrono events by binding a timestamp to the DAO's shared delete statement and
 * running it inside a Room transaction, traced as a Sentry child span when a span is active. The
 * result is always Unit.
 */
package app.analytics.chrono;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DeleteEventsCallable implements Callable {
  public final ChronoEventDao dao;
  public final long timestamp;

  public DeleteEventsCallable(ChronoEventDao dao, long timestamp) {
    this.dao = dao;
    this.timestamp = timestamp;
  }

  @Override
  public final Object call() {
    // With no active Sentry span no child is made, and every later span call is skipped by the
    // null checks.
    ISpan parentSpan = Sentry.getSpan();
    ISpan span;
    if (parentSpan != null) {
      span = parentSpan.startChild("db.sql.room", "com.eldarix.mobile.analytics.tracking.batching.ChronoEventsDao");
    } else {
      span = null;
    }

    ChronoEventDao dao = this.dao;
    SharedSQLiteStatement deleteOlderAdapter = dao.get__preparedStmtOfDeleteEventsBefore();
    RoomDatabase db = dao.get__db();
    SupportSQLiteStatement acquire = deleteOlderAdapter.acquire();

    // The timestamp fills the statement's only bound parameter, at index 1.
    acquire.bindLong(1, this.timestamp);
    try {
      db.beginTransaction();
      try {
        acquire.executeUpdateDelete();
        db.setTransactionSuccessful();
        if (span != null) {
          // OK status is set only after a successful update; on failure the span is finished
          // without it.
          span.setStatus(SpanStatus.OK);
        }
      } finally {
        db.endTransaction();
        if (span != null) {
          span.finish();
        }
      }
    } finally {
      // Releasing in the outer finally hands the shared statement back to the DAO even when the
      // transaction throws, so later calls can acquire it again.
      deleteOlderAdapter.release(acquire);
    }
    return Unit.INSTANCE;
  }
}
