/*
 * Opens a Sentry child span if a parent span exists, then applies the update under the DAO's
 * database transaction and commits only when handle returns normally. The span is finished whether
 * or not the update throws.
 */
package app.data.dao;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import androidx.room.RoomDatabase;

import message.MessageRecord;

import java.util.concurrent.Callable;

/**
 * Passes one MessageRecord to updateAdapter.handle inside a transaction and returns its int result
 * boxed.
 */
public final class MessageHandleCallable implements Callable {
    public final ConversationEntryDao3 dao;
    public final MessageRecord message;

    public MessageHandleCallable(ConversationEntryDao3 conversationEntryDao3, MessageRecord messageRecord) {
        this.message = messageRecord;
        this.dao = conversationEntryDao3;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        ISpan parentSpan = Sentry.getSpan();
        ISpan span = null;
        if (parentSpan != null) {
            span = parentSpan.startChild("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.MessageDao");
        }
        ConversationEntryDao3 conversationEntryDao3 = this.dao;
        RoomDatabase roomDatabase = conversationEntryDao3.database;
        roomDatabase.beginTransaction();
        try {
            // The count is the number of rows changed, so updating a message that is not stored
            // returns 0 without an error.
            int handle = conversationEntryDao3.updateAdapter.handle(this.message);
            roomDatabase.setTransactionSuccessful();
            if (span != null) {
                span.setStatus(SpanStatus.OK);
            }
            return Integer.valueOf(handle);
        } finally {
            // endTransaction rolls back when the success mark was never set, which is the case
            // whenever handle throws.
            roomDatabase.endTransaction();
            if (span != null) {
                span.finish();
            }
        }
    }
}
