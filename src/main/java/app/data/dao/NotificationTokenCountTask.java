/*
 * Runs the DAO's shared prepared statement for one account status. It acquires the statement,
 * binds the status converted to text, and executes it in a transaction inside a Sentry child span
 * when a parent span is active, returning the number of rows changed. The statement is released
 * after the transaction ends, whether or not it succeeded.
 */
package app.data.dao;

import account.status.AccountStatus;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.concurrent.Callable;

public final class NotificationTokenCountTask implements Callable<Integer> {
  public final AccountStatus status;

  public final NotificationTokenDao_Impl dao;

  public NotificationTokenCountTask(NotificationTokenDao_Impl dao, AccountStatus status) {
    this.dao = dao;
    this.status = status;
  }

  @Override
  public Integer call() throws Exception {
    final ISpan span = Sentry.getSpan();
    final ISpan ttParentSpan = span != null ? span.startChild("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.NotificationTokenDao") : null;
    final SharedSQLiteStatement __preparedStmtOfDeleteByStatus = dao.tokenPreparedStatement;
    final RoomDatabase __db = dao.database;
    // acquire hands out a cached statement that must be given back through release, which the
    // outer finally block does.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByStatus.acquire();
    int _argIndex = 1;
    // The enum is bound as the string that statusToString returns, in the single parameter.
    final String _tmp = NotificationTokenDao_Impl.statusToString(dao, status);
    _stmt.bindString(_argIndex, _tmp);
    try {
      __db.beginTransaction();
      try {
        // executeUpdateDelete returns the count of rows the statement changed, which is zero when
        // none matched.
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
      __preparedStmtOfDeleteByStatus.release(_stmt);
    }
  }
}
