/*
 * Inserts a list of DatabaseDeployment rows for DeploymentDaoImpl.insertList in one transaction
 * and returns the insert adapter's row ids, one per element in list order. A Sentry child span
 * covers the call when a span is active.
 */
package app.data.dao;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.List;
import java.util.concurrent.Callable;

public final class DeploymentInsertListTask implements Callable {
  public final DeploymentDaoImpl dao;

  public final List deployments;

  public DeploymentInsertListTask(DeploymentDaoImpl dao, List deployments) {
    this.dao = dao;
    this.deployments = deployments;
  }

  @Override
  public List call() throws Exception {
    final ISpan _sentry_tx = Sentry.getSpan();
    final ISpan _sentry_span = _sentry_tx != null ? _sentry_tx.startChild("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.DeploymentDao") : null;
    this.dao.__db.beginTransaction();
    try {
      // The whole list shares one transaction, so a failing element rolls back the rows already
      // inserted.
      final List<Long> _result = this.dao.__insertAdapterOfDeployment.insertAndReturnIdsList(deployments);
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
