/*
 * Deletes one conversation through the DAO's delete adapter inside a transaction and returns the
 * adapter's count of removed rows, zero when nothing matched. When a Sentry span is active, a
 * child span wraps the work.
 */
package app.data.dao;

import update.InboundConversationUpdate;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.concurrent.Callable;

public final class ConversationDeleteTask implements Callable {
  public final ConversationDaoImpl dao;

  public final InboundConversationUpdate conversation;

  public ConversationDeleteTask(ConversationDaoImpl dao, InboundConversationUpdate conversation) {
    this.dao = dao;
    this.conversation = conversation;
  }

  @Override
  public Integer call() throws Exception {
    final ISpan _sentry_tx = Sentry.getSpan();
    final ISpan _sentry_span = _sentry_tx != null ? _sentry_tx.startChild("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.ConversationDao") : null;
    this.dao.database.beginTransaction();
    try {
      final int _result = this.dao.__deleteAdapterOfConversation.handle(conversation);
      this.dao.database.setTransactionSuccessful();
      if (_sentry_span != null) {
        _sentry_span.setStatus(SpanStatus.OK);
      }
      return _result;
    } finally {
      // The transaction ends before the span finishes, so the commit or rollback is timed inside
      // the span. An exception thrown before setTransactionSuccessful turns this into a rollback
      // and leaves the span status unset.
      this.dao.database.endTransaction();
      if (_sentry_span != null) {
        _sentry_span.finish();
      }
    }
  }
}
