/*
 * Inserts a list of message records as one batch in a single transaction, so a throw part way
 * through leaves none of them committed. The result is the list of row ids, traced as a Sentry
 * child span when a parent span exists.
 */
package app.data.dao;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

public final class MessageInsertListCallable implements Callable {
    public final ConversationEntryDao3 dao;
    public final List messages;

    public MessageInsertListCallable(ConversationEntryDao3 conversationEntryDao3, List list) {
        this.messages = list;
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
            // Ids come back in the same order as the input, and an empty input yields an empty
            // list.
            List insertAndReturnIdsList = conversationEntryDao3.insertionAdapter.insertAndReturnIdsList(this.messages);
            roomDatabase.setTransactionSuccessful();
            if (span != null) {
                span.setStatus(SpanStatus.OK);
            }
            return insertAndReturnIdsList;
        } finally {
            // The finally block closes the transaction before the span, so the span also covers
            // the commit or rollback.
            roomDatabase.endTransaction();
            if (span != null) {
                span.finish();
            }
        }
    }
}
