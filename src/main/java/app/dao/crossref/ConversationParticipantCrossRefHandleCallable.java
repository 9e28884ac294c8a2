/*
 * Performs one update of a conversation–participant link inside a transaction and reports it as a
 * Sentry span. update() in the DAO creates it, and CoroutinesRoom.execute runs call(). call
 * returns the Integer count produced by the DAO's update adapter.
 */
package app.dao.crossref;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import androidx.room.RoomDatabase;

import app.database.DatabaseConversationParticipantCrossRef;

import java.util.concurrent.Callable;

public final class ConversationParticipantCrossRefHandleCallable implements Callable {
    public final ConversationParticipantCrossRefDaoImpl dao;
    public final DatabaseConversationParticipantCrossRef entity;

    public ConversationParticipantCrossRefHandleCallable(ConversationParticipantCrossRefDaoImpl conversationParticipantCrossRefDaoImpl, DatabaseConversationParticipantCrossRef databaseConversationParticipantCrossRef) {
        this.dao = conversationParticipantCrossRefDaoImpl;
        this.entity = databaseConversationParticipantCrossRef;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        ISpan parentSpan = Sentry.getSpan();
        // Null when no parent span is active; each tracing call below checks for that before
        // touching the span.
        ISpan span = parentSpan != null ? parentSpan.startChild("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.crossReference.ConversationParticipantCrossRefDao") : null;
        RoomDatabase roomDatabase = this.dao.database;
        roomDatabase.beginTransaction();
        try {
            int count = this.dao.updateAdapter.handle(this.entity);
            // Skipped if handle throws, and endTransaction then rolls the transaction back instead
            // of committing it.
            roomDatabase.setTransactionSuccessful();
            if (span != null) {
                span.setStatus(SpanStatus.OK);
            }
            return Integer.valueOf(count);
        } finally {
            // Runs whether or not handle succeeded, ending the transaction and closing the span;
            // OK status is set only on the success path.
            roomDatabase.endTransaction();
            if (span != null) {
                span.finish();
            }
        }
    }
}
