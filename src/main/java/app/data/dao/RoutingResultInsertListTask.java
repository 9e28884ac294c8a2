/*
 * Inserts a list of RoutingResult rows in one transaction through the DAO's insertAdapter and
 * returns the ids it reports, one per element in list order. A Sentry child span wraps the call
 * when a span is active.
 */
package app.data.dao;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.List;
import java.util.concurrent.Callable;

public final class RoutingResultInsertListTask implements Callable {
  public final RoutingResultDaoImpl dao;

  public final List routingResults;

  public RoutingResultInsertListTask(RoutingResultDaoImpl dao, List routingResults) {
    this.dao = dao;
    this.routingResults = routingResults;
  }

  @Override
  public List call() throws Exception {
    final ISpan _sentry_tx = Sentry.getSpan();
    final ISpan _sentry_span = _sentry_tx != null ? _sentry_tx.startChild("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.RoutingResultDao") : null;
    this.dao.database.beginTransaction();
    try {
      // A failure on any element skips setTransactionSuccessful, so every row from this call is
      // rolled back.
      final List<Long> _result = this.dao.insertAdapter.insertAndReturnIdsList(routingResults);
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
  }
}
