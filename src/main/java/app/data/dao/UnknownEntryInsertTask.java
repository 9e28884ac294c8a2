/*
 * Inserts one UnknownEntry through the DAO's insertion adapter inside a Room transaction and
 * returns its row id; UnknownEntryDao.insert creates this task. A Sentry child span wraps the work
 * when a parent span is active and is finished whether or not the insert succeeds.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import chat.database.UnknownEntry;
import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.concurrent.Callable;

public final class UnknownEntryInsertTask implements Callable<Long> {
  public final UnknownEntry entry;

  public final UnknownEntryDao dao;

  public UnknownEntryInsertTask(UnknownEntryDao dao, UnknownEntry entry) {
    this.dao = dao;
    this.entry = entry;
  }

  @Override
  public Long call() throws Exception {
    final ISpan span = Sentry.getSpan();
    final ISpan ttParentSpan = span != null ? span.startChild("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.UnknownEntryDao") : null;
    final RoomDatabase __db = dao.__db;
    __db.beginTransaction();
    try {
      // A throw here skips setTransactionSuccessful, so endTransaction undoes the insert.
      final Long _result = dao.__insertionAdapterOfUnknownEntry.insertAndReturnId(entry);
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
