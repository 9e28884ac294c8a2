/*
 * Inserts one link between a conversation entry and a participant in its own transaction, traced
 * as a child span when a parent span exists. The DAO builds it in insert(), and
 * CoroutinesRoom.execute calls call(). Its Long result is the new row id, or -1 when INSERT OR
 * IGNORE skipped an existing pair.
 */
package app.dao.crossref;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import androidx.room.RoomDatabase;

import app.database.DatabaseConversationEntryParticipantCrossRef;

import java.util.concurrent.Callable;

public final class ConversationEntryParticipantCrossRefInsertCallable implements Callable {
    public final ConversationEntryParticipantCrossRefDaoImpl dao;
    public final DatabaseConversationEntryParticipantCrossRef entity;

    public ConversationEntryParticipantCrossRefInsertCallable(ConversationEntryParticipantCrossRefDaoImpl conversationEntryParticipantCrossRefDaoImpl, DatabaseConversationEntryParticipantCrossRef databaseConversationEntryParticipantCrossRef) {
        this.dao = conversationEntryParticipantCrossRefDaoImpl;
        this.entity = databaseConversationEntryParticipantCrossRef;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        ISpan parentSpan = Sentry.getSpan();
        // With no active parent span this stays null, and the status and finish calls below are
        // bypassed.
        ISpan span = parentSpan != null ? parentSpan.startChild("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.crossReference.ConversationEntryParticipantCrossRefDao") : null;
        RoomDatabase roomDatabase = this.dao.database;
        roomDatabase.beginTransaction();
        try {
            Long id = this.dao.insertionAdapter.insertAndReturnId(this.entity);
            // Any exception from the insert skips this line, leaving the transaction unmarked so
            // that endTransaction rolls it back.
            roomDatabase.setTransactionSuccessful();
            if (span != null) {
                span.setStatus(SpanStatus.OK);
            }
            return id;
        } finally {
            // Always closes the transaction opened above, and commits only if
            // setTransactionSuccessful ran.
            roomDatabase.endTransaction();
            if (span != null) {
                span.finish();
            }
        }
    }
}
