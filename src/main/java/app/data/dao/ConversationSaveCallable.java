/*
 * Applies an OutboundConversationUpdate through the DAO's handleAdapter in a single transaction
 * and returns the affected-row count from the adapter. A Sentry child span wraps the work when a
 * parent span is active, and it is marked OK only after the transaction is flagged successful.
 */
package app.data.dao;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.concurrent.Callable;

import update.OutboundConversationUpdate;

public final class ConversationSaveCallable implements Callable {
    public final ConversationDaoImpl dao;
    public final OutboundConversationUpdate conversation;

    public ConversationSaveCallable(
            ConversationDaoImpl daoImpl,
            OutboundConversationUpdate conversationUpdate) {
        this.dao = daoImpl;
        this.conversation = conversationUpdate;
    }

    @Override
    public Object call() throws Exception {
        ISpan parentSpan = Sentry.getSpan();
        ISpan span = parentSpan != null ? parentSpan.startChild("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.ConversationDao") : null;
        final androidx.room.RoomDatabase db = dao.database;
        db.beginTransaction();
        try {
            int result = dao.handleAdapter.handle(conversation);
            db.setTransactionSuccessful();
            if (span != null) {
                span.setStatus(SpanStatus.OK);
            }
            return result;
        } finally {
            // endTransaction commits only if setTransactionSuccessful ran, so a throwing handle
            // call leaves the database unchanged.
            db.endTransaction();
            if (span != null) {
                span.finish();
            }
        }
    }
}
