/*
 * Inserts a list of conversations in one transaction through the DAO's insert adapter and returns
 * the row ids, one per element in list order. A Sentry child span traces the call when a span is
 * active.
 */
package app.data.dao;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.List;
import java.util.concurrent.Callable;

public final class ConversationInsertListTask implements Callable {
  public final ConversationDaoImpl dao;

  public final List conversations;

  public ConversationInsertListTask(ConversationDaoImpl dao, List conversations) {
    this.dao = dao;
    this.conversations = conversations;
  }

  @Override
  public List call() throws Exception {
    final ISpan _sentry_tx = Sentry.getSpan();
    final ISpan _sentry_span = _sentry_tx != null ? _sentry_tx.startChild("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.ConversationDao") : null;
    this.dao.database.beginTransaction();
    try {
      // All rows share the single transaction, so a failure on any element rolls back every insert
      // from this list.
      final List<Long> _result = this.dao.__insertAdapterOfConversation.insertAndReturnIdsList(conversations);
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
