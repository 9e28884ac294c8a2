/*
 * Applies one UnknownEntry through the DAO's UnknownEntryUpdater inside a Room transaction and
 * returns the number of rows changed, which is zero when no row has that id. A Sentry child span
 * wraps the work when a parent span is active.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import chat.database.UnknownEntry;
import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.concurrent.Callable;

public final class UnknownEntryDeleteTask implements Callable<Integer> {
  public final UnknownEntry entry;

  public final UnknownEntryDao dao;

  public UnknownEntryDeleteTask(UnknownEntryDao dao, UnknownEntry entry) {
    this.dao = dao;
    this.entry = entry;
  }

  @Override
  public Integer call() throws Exception {
    final ISpan span = Sentry.getSpan();
    final ISpan ttParentSpan = span != null ? span.startChild("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.UnknownEntryDao") : null;
    final RoomDatabase __db = dao.__db;
    __db.beginTransaction();
    try {
      // On an exception, the transaction is never marked successful, so endTransaction rolls back
      // and the span gets no OK status.
      final Integer _result = dao.__updateAdapterOfUnknownEntry.handle(entry);
      __db.setTransactionSuccessful();
      if (ttParentSpan != null) {
        ttParentSpan.setStatus(SpanStatus.OK);
      }
      return _result;
    } finally {
      __db.endTransaction();
      if (ttParentSpan != null) {
        ttParentSpan.finish();
      }
    }
  }
}
