/*
 * Inserts one RoutingResult through the DAO's insertAdapter inside a transaction and returns the
 * row id the adapter reports. An active Sentry span gets a child span that is marked OK only on
 * success.
 */
package app.data.dao;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.concurrent.Callable;

import chat.database.RoutingResult;

public final class RoutingResultInsertTask implements Callable {
  public final RoutingResultDaoImpl dao;

  public final RoutingResult routingResult;

  public RoutingResultInsertTask(RoutingResultDaoImpl dao, RoutingResult routingResult) {
    this.dao = dao;
    this.routingResult = routingResult;
  }

  @Override
  public Long call() throws Exception {
    final ISpan _sentry_tx = Sentry.getSpan();
    final ISpan _sentry_span = _sentry_tx != null ? _sentry_tx.startChild("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.RoutingResultDao") : null;
    this.dao.database.beginTransaction();
    try {
      final Long _result = this.dao.insertAdapter.insertAndReturnId(routingResult);
      this.dao.database.setTransactionSuccessful();
      if (_sentry_span != null) {
        _sentry_span.setStatus(SpanStatus.OK);
      }
      return _result;
    } finally {
      // Ending the transaction before finishing the span puts the commit or rollback inside the
      // measured time.
      this.dao.database.endTransaction();
      if (_sentry_span != null) {
        _sentry_span.finish();
      }
    }
  }
}
