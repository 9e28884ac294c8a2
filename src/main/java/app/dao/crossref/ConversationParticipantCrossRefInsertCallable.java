/*
 * Inserts one conversation–participant link inside its own transaction, with a child span when
 * tracing is active. insert() in the DAO builds it, and CoroutinesRoom.execute invokes call(). The
 * Long it returns is the new row id, or -1 if INSERT OR IGNORE left an existing pair alone.
 */
package app.dao.crossref;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import androidx.room.RoomDatabase;

import app.database.DatabaseConversationParticipantCrossRef;

import java.util.concurrent.Callable;

public final class ConversationParticipantCrossRefInsertCallable implements Callable {
    public final ConversationParticipantCrossRefDaoImpl dao;
    public final DatabaseConversationParticipantCrossRef entity;

    public ConversationParticipantCrossRefInsertCallable(ConversationParticipantCrossRefDaoImpl conversationParticipantCrossRefDaoImpl, DatabaseConversationParticipantCrossRef databaseConversationParticipantCrossRef) {
        this.dao = conversationParticipantCrossRefDaoImpl;
        this.entity = databaseConversationParticipantCrossRef;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        ISpan parentSpan = Sentry.getSpan();
        // Tracing is optional: without an active parent span this is null, and status and finish
        // are skipped.
        ISpan span = parentSpan != null ? parentSpan.startChild("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.crossReference.ConversationParticipantCrossRefDao") : null;
        RoomDatabase roomDatabase = this.dao.database;
        roomDatabase.beginTransaction();
        try {
            Long id = this.dao.insertionAdapter.insertAndReturnId(this.entity);
            // Only reached when the insert did not throw, so a failed insert leaves the
            // transaction to roll back.
            roomDatabase.setTransactionSuccessful();
            if (span != null) {
                span.setStatus(SpanStatus.OK);
            }
            return id;
        } finally {
            // Closes the transaction on every path, committing only if setTransactionSuccessful
            // ran above.
            roomDatabase.endTransaction();
            if (span != null) {
                span.finish();
            }
        }
    }
}
