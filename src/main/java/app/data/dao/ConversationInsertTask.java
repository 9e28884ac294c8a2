/*
 * Inserts one DatabaseConversation through the DAO's insertion adapter inside a Room transaction
 * and returns the row id. The work is traced as a child of the current Sentry span when one
 * exists.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import conversationinput.DatabaseConversation;
import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.concurrent.Callable;

public final class ConversationInsertTask implements Callable<Long> {
  public final DatabaseConversation conversation;

  public final ConversationDaoImpl dao;

  public ConversationInsertTask(ConversationDaoImpl dao, DatabaseConversation conversation) {
    this.dao = dao;
    this.conversation = conversation;
  }

  @Override
  public Long call() throws Exception {
    final ISpan span = Sentry.getSpan();
    // Without an active span, no tracing happens and every span call below is skipped.
    final ISpan ttParentSpan = span != null ? span.startChild("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.ConversationDao") : null;
    final RoomDatabase __db = dao.database;
    __db.beginTransaction();
    try {
      final Long _result = dao.__insertAdapterOfConversation.insertAndReturnId(conversation);
      __db.setTransactionSuccessful();
      if (ttParentSpan != null) {
        ttParentSpan.setStatus(SpanStatus.OK);
      }
      return _result;
    } finally {
      // Runs after success or failure. If setTransactionSuccessful was not reached, the insert is
      // rolled back and the span finishes without status OK.
      __db.endTransaction();
      if (ttParentSpan != null) {
        ttParentSpan.finish();
      }
    }
  }
}
