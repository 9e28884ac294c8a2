/*
 * Executes the DAO's shared deleteByConversationQuery statement with a UUID bound as a blob,
 * inside a transaction, and returns the number of rows affected. The statement is borrowed with
 * acquire and handed back with release in the outer finally, after the transaction has ended.
 */
package app.data.dao;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.UUID;
import java.util.concurrent.Callable;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.UUIDUtil;

public final class DorveNoFieldCountTask implements Callable {
  public final DorveNoFieldDaoImpl dao;

  public final UUID id;

  public DorveNoFieldCountTask(DorveNoFieldDaoImpl dao, UUID id) {
    this.dao = dao;
    this.id = id;
  }

  @Override
  public Integer call() throws Exception {
    final ISpan _sentry_tx = Sentry.getSpan();
    final ISpan _sentry_span = _sentry_tx != null ? _sentry_tx.startChild("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.DorveNoFieldDao") : null;
    final SupportSQLiteStatement _stmt = this.dao.deleteByConversationQuery.acquire();
    // UUIDUtil.convertUUIDToByte turns the id into a byte array for the statement's first
    // placeholder, so the id is compared as a blob.
    _stmt.bindBlob(1, UUIDUtil.convertUUIDToByte(id));
    try {
      this.dao.database.beginTransaction();
      try {
        final Integer _result = _stmt.executeUpdateDelete();
        this.dao.database.setTransactionSuccessful();
        if (_sentry_span != null) {
          _sentry_span.setStatus(SpanStatus.OK);
        }
        return _result;
      } finally {
        this.dao.database.endTransaction();
        if (_sentry_span != null) {
          _sentry_span.finish();
        }
      }
    } finally {
      // The outer finally returns the statement to the DAO even when the transaction or
      // executeUpdateDelete throws.
      this.dao.deleteByConversationQuery.release(_stmt);
    }
  }
}
