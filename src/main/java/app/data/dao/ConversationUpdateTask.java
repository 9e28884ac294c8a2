/*
 * Applies the update adapter to one DatabaseConversation inside a transaction and returns the
 * number of rows changed, zero when no stored row matches. A Sentry child span wraps the work when
 * a span is active.
 */
package app.data.dao;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.concurrent.Callable;

import conversationinput.DatabaseConversation;

public final class ConversationUpdateTask implements Callable {
  public final ConversationDaoImpl dao;

  public final DatabaseConversation conversation;

  public ConversationUpdateTask(ConversationDaoImpl dao, DatabaseConversation conversation) {
    this.dao = dao;
    this.conversation = conversation;
  }

  @Override
  public Integer call() throws Exception {
    final ISpan _sentry_tx = Sentry.getSpan();
    final ISpan _sentry_span = _sentry_tx != null ? _sentry_tx.startChild("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.ConversationDao") : null;
    this.dao.database.beginTransaction();
    try {
      final int _result = this.dao.__updateAdapterOfConversation.handle(conversation);
      // This line is reached only if handle did not throw; without this call, endTransaction in
      // the finally block would roll the update back.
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
