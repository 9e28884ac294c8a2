/*
 * Inserts a list of conversation–participant links in one transaction, wrapped in a span when
 * tracing is active. A throw partway through the list prevents setTransactionSuccessful, so rows
 * inserted before the failure are rolled back with the rest.
 */
package app.dao.crossref;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

public final class ConversationParticipantCrossRefInsertListCallable implements Callable {
    public final ConversationParticipantCrossRefDaoImpl dao;
    /**
     * Unparameterised list from insertList; the insertion adapter's bind casts each element to
     * DatabaseConversationParticipantCrossRef.
     */
    public final List entities;

    public ConversationParticipantCrossRefInsertListCallable(ConversationParticipantCrossRefDaoImpl conversationParticipantCrossRefDaoImpl, List list) {
        this.dao = conversationParticipantCrossRefDaoImpl;
        this.entities = list;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        ISpan parentSpan = Sentry.getSpan();
        ISpan span = parentSpan != null ? parentSpan.startChild("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.crossReference.ConversationParticipantCrossRefDao") : null;
        RoomDatabase roomDatabase = this.dao.database;
        roomDatabase.beginTransaction();
        try {
            // One id per element, in input order, with -1 wherever a duplicate was ignored; an
            // empty input yields an empty list.
            List<Long> ids = this.dao.insertionAdapter.insertAndReturnIdsList(this.entities);
            roomDatabase.setTransactionSuccessful();
            if (span != null) {
                span.setStatus(SpanStatus.OK);
            }
            return ids;
        } finally {
            roomDatabase.endTransaction();
            if (span != null) {
                span.finish();
            }
        }
    }
}
