/*
 * Passes one notification token to the DAO's tokenUpdateAdapter inside a Room transaction and
 * returns the number of rows the adapter's statement changed, which is zero when no row matched. A
 * Sentry child span wraps the work when a parent span is active.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import conversationinput.DatabaseNotificationToken;
import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.concurrent.Callable;

public final class NotificationTokenDeleteTask implements Callable<Integer> {
  public final DatabaseNotificationToken token;

  public final NotificationTokenDao_Impl dao;

  public NotificationTokenDeleteTask(NotificationTokenDao_Impl dao, DatabaseNotificationToken token) {
    this.dao = dao;
    this.token = token;
  }

  @Override
  public Integer call() throws Exception {
    final ISpan span = Sentry.getSpan();
    final ISpan ttParentSpan = span != null ? span.startChild("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.NotificationTokenDao") : null;
    final RoomDatabase __db = dao.database;
    __db.beginTransaction();
    try {
      // If handle throws, the transaction is left unmarked, so endTransaction rolls back any
      // change.
      final Integer _result = dao.tokenUpdateAdapter.handle(token);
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
