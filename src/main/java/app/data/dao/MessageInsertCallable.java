/*
 * Inserts one message record through the DAO's insertion adapter inside a transaction and returns
 * the new row id as a Long, with a Sentry child span around the work when a parent span is active.
 */
package app.data.dao;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import androidx.room.RoomDatabase;

import message.MessageRecord;

import java.util.concurrent.Callable;

public final class MessageInsertCallable implements Callable {
    public final ConversationEntryDao3 dao;
    public final MessageRecord message;

    public MessageInsertCallable(ConversationEntryDao3 conversationEntryDao3, MessageRecord messageRecord) {
        this.dao = conversationEntryDao3;
        this.message = messageRecord;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        // getSpan reads the span of the current scope, and null means no tracing, so every span
        // call below is skipped.
        ISpan parentSpan = Sentry.getSpan();
        ISpan span = null;
        if (parentSpan != null) {
            span = parentSpan.startChild("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.MessageDao");
        }
        ConversationEntryDao3 conversationEntryDao3 = this.dao;
        RoomDatabase roomDatabase = conversationEntryDao3.database;
        roomDatabase.beginTransaction();
        try {
            Long insertAndReturnId = conversationEntryDao3.insertionAdapter.insertAndReturnId(this.message);
            roomDatabase.setTransactionSuccessful();
            if (span != null) {
                span.setStatus(SpanStatus.OK);
            }
            // Room's insertAndReturnId reports -1 when the row was not inserted, such as when a
            // conflict was ignored.
            return insertAndReturnId;
        } finally {
            roomDatabase.endTransaction();
            if (span != null) {
                span.finish();
            }
        }
    }
}
