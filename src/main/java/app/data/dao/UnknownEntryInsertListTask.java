/*
 * Inserts a list of UnknownEntry objects in one Room transaction through the DAO's insertion
 * adapter and returns their row ids. Either all inserts commit together or, if one throws, none of
 * them do. A Sentry child span wraps the work when a parent span is active.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import chat.database.UnknownEntry;
import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.List;
import java.util.concurrent.Callable;

public final class UnknownEntryInsertListTask implements Callable<List<Long>> {
  public final List<? extends UnknownEntry> entities;

  public final UnknownEntryDao dao;

  public UnknownEntryInsertListTask(UnknownEntryDao dao, List<? extends UnknownEntry> entities) {
    this.dao = dao;
    this.entities = entities;
  }

  @Override
  public List<Long> call() throws Exception {
    final ISpan span = Sentry.getSpan();
    final ISpan ttParentSpan = span != null ? span.startChild("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.UnknownEntryDao") : null;
    final RoomDatabase __db = dao.__db;
    __db.beginTransaction();
    try {
      // The ids come back in the same order as entities.
      final List<Long> _result = dao.__insertionAdapterOfUnknownEntry.insertAndReturnIdsList(entities);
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
