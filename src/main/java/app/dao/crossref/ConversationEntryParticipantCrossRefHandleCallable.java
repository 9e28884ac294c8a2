/*
 * Runs a single update of one entry–participant link inside its own database transaction and
 * records it as a Sentry span. The DAO creates this object in update(), and CoroutinesRoom.execute
 * invokes call(). call returns the number of rows the update adapter changed, boxed as an Integer.
 */
package app.dao.crossref;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import androidx.room.RoomDatabase;

import app.database.DatabaseConversationEntryParticipantCrossRef;

import java.util.concurrent.Callable;

public final class ConversationEntryParticipantCrossRefHandleCallable implements Callable {
    public final ConversationEntryParticipantCrossRefDaoImpl dao;
    public final DatabaseConversationEntryParticipantCrossRef entity;

    public ConversationEntryParticipantCrossRefHandleCallable(ConversationEntryParticipantCrossRefDaoImpl conversationEntryParticipantCrossRefDaoImpl, DatabaseConversationEntryParticipantCrossRef databaseConversationEntryParticipantCrossRef) {
        this.dao = conversationEntryParticipantCrossRefDaoImpl;
        this.entity = databaseConversationEntryParticipantCrossRef;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        ISpan parentSpan = Sentry.getSpan();
        // A child span is started only when a parent span is active; with none, span stays null
        // and every tracing step below is skipped.
        ISpan span = parentSpan != null ? parentSpan.startChild("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.crossReference.ConversationEntryParticipantCrossRefDao") : null;
        RoomDatabase roomDatabase = this.dao.database;
        roomDatabase.beginTransaction();
        try {
            int count = this.dao.updateAdapter.handle(this.entity);
            // Reached only after handle returns, so an exception from the update skips it, and
            // endTransaction then rolls the change back.
            roomDatabase.setTransactionSuccessful();
            if (span != null) {
                span.setStatus(SpanStatus.OK);
            }
            return Integer.valueOf(count);
        } finally {
            // Runs on success and failure alike, so the transaction is always closed and the span
            // always finished, with OK status set only on success.
            roomDatabase.endTransaction();
            if (span != null) {
                span.finish();
            }
        }
    }
}
