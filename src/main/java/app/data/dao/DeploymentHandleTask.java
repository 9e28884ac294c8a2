/*
 * Serves DeploymentDaoImpl.update as its CoroutinesRoom task, reading the update adapter and
 * database from that DAO's fields. The Sentry child span is opened only when a span is already
 * active.
 */
package app.data.dao;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.concurrent.Callable;

import conversationinput.DatabaseDeployment;

/**
 * Runs the update adapter for one DatabaseDeployment in a transaction and returns the number of rows
 * changed, zero if none matched.
 */
public final class DeploymentHandleTask implements Callable {
  public final DeploymentDaoImpl dao;

  public final DatabaseDeployment deployment;

  public DeploymentHandleTask(DeploymentDaoImpl dao, DatabaseDeployment deployment) {
    this.dao = dao;
    this.deployment = deployment;
  }

  @Override
  public Integer call() throws Exception {
    final ISpan _sentry_tx = Sentry.getSpan();
    final ISpan _sentry_span = _sentry_tx != null ? _sentry_tx.startChild("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.DeploymentDao") : null;
    this.dao.__db.beginTransaction();
    try {
      final int _result = this.dao.__updateAdapterOfDeployment.handle(deployment);
      // This line is reached only when handle returns normally. On an exception, the finally block
      // ends the transaction without this flag, which rolls it back, and the span gets no OK
      // status.
      this.dao.__db.setTransactionSuccessful();
      if (_sentry_span != null) {
        _sentry_span.setStatus(SpanStatus.OK);
      }
      return _result;
    } finally {
      this.dao.__db.endTransaction();
      if (_sentry_span != null) {
        _sentry_span.finish();
      }
    }
  }
}
