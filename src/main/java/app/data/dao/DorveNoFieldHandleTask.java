/*
 * Runs the DAO's updateAdapter on one DatabaseDorveNoField inside a transaction and returns the
 * number of rows the adapter changed, boxed as an Integer. A Sentry child span covers the call
 * when a span is active.
 */
package app.data.dao;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.concurrent.Callable;

import dorveno.DatabaseDorveNoField;

public final class DorveNoFieldHandleTask implements Callable {
  public final DorveNoFieldDaoImpl dao;

  public final DatabaseDorveNoField argument;

  public DorveNoFieldHandleTask(DorveNoFieldDaoImpl dao, DatabaseDorveNoField argument) {
    this.dao = dao;
    this.argument = argument;
  }

  @Override
  public Object call() throws Exception {
    final ISpan _sentry_tx = Sentry.getSpan();
    final ISpan _sentry_span = _sentry_tx != null ? _sentry_tx.startChild("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.DorveNoFieldDao") : null;
    this.dao.database.beginTransaction();
    try {
      // If handle throws, setTransactionSuccessful is skipped and endTransaction in the finally
      // block rolls the change back.
      final int _result = this.dao.updateAdapter.handle(argument);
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
