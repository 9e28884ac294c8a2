/*
 * Runs the DAO's shared prepared statement with a fixed string as its only argument, inside a Room
 * transaction and an optional Sentry child span, and returns the number of rows changed. Nothing
 * is taken from the caller except the DAO.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.concurrent.Callable;

public final class NotificationTokenStatementTask implements Callable<Integer> {
  public final NotificationTokenDao_Impl dao;

  public NotificationTokenStatementTask(NotificationTokenDao_Impl dao) {
    this.dao = dao;
  }

  @Override
  public Integer call() throws Exception {
    final ISpan span = Sentry.getSpan();
    final ISpan ttParentSpan = span != null ? span.startChild("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.NotificationTokenDao") : null;
    final SharedSQLiteStatement __preparedStmtOfDeleteToken = dao.tokenSharedStatement;
    final RoomDatabase __db = dao.database;
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteToken.acquire();
    int _argIndex = 1;
    // The bound value is a literal, so every call runs the statement with the same argument.
    _stmt.bindString(_argIndex, "248");
    try {
      __db.beginTransaction();
      try {
        final Integer _result = _stmt.executeUpdateDelete();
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
    } finally {
      // Release happens after endTransaction and returns the statement to the shared cache even if
      // execution failed.
      __preparedStmtOfDeleteToken.release(_stmt);
    }
  }
}
