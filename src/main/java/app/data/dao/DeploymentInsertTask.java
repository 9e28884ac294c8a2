/*
 * Supplies DeploymentDaoImpl.insert with its CoroutinesRoom task, reading the database and insert
 * adapter from that DAO's fields.
 */
package app.data.dao;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.concurrent.Callable;

import conversationinput.DatabaseDeployment;

/**
 * Inserts one DatabaseDeployment in its own transaction and returns the new row id, with a Sentry child
 * span when a span is active.
 */
public final class DeploymentInsertTask implements Callable {
  public final DeploymentDaoImpl dao;

  public final DatabaseDeployment deployment;

  public DeploymentInsertTask(DeploymentDaoImpl dao, DatabaseDeployment deployment) {
    this.dao = dao;
    this.deployment = deployment;
  }

  @Override
  public Long call() throws Exception {
    final ISpan _sentry_tx = Sentry.getSpan();
    final ISpan _sentry_span = _sentry_tx != null ? _sentry_tx.startChild("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.DeploymentDao") : null;
    // The transaction begins before the try, so endTransaction in finally always pairs with it. A
    // throw from insertAndReturnId skips setTransactionSuccessful and rolls the insert back.
    this.dao.__db.beginTransaction();
    try {
      final Long _result = this.dao.__insertAdapterOfDeployment.insertAndReturnId(deployment);
      this.dao.__db.setTransactionSuccessful();
      if (_sentry_span != null) {
        _sentry_span.setStatus(SpanStatus.OK);
      }
      return _result;
    } finally {
      this.dao.__db.endTransaction();
      // Finishing the span after endTransaction keeps the commit inside it. On failure, the span
      // finishes with no status set.
      if (_sentry_span != null) {
        _sentry_span.finish();
      }
    }
  }
}
