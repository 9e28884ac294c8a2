/*
 * Inserts a list of entry–participant links in a single transaction, traced the same way as the
 * single-row callables. If any insert throws, the transaction is never marked successful, so none
 * of the list is kept. Otherwise every row that was not ignored is committed together.
 */
package app.dao.crossref;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

public final class ConversationEntryParticipantCrossRefInsertListCallable implements Callable {
    public final ConversationEntryParticipantCrossRefDaoImpl dao;
    /**
     * The raw list handed over by insertList; each element is cast to
     * DatabaseConversationEntryParticipantCrossRef by the adapter's bind.
     */
    public final List entities;

    public ConversationEntryParticipantCrossRefInsertListCallable(ConversationEntryParticipantCrossRefDaoImpl conversationEntryParticipantCrossRefDaoImpl, List list) {
        this.dao = conversationEntryParticipantCrossRefDaoImpl;
        this.entities = list;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        ISpan parentSpan = Sentry.getSpan();
        ISpan span = parentSpan != null ? parentSpan.startChild("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.crossReference.ConversationEntryParticipantCrossRefDao") : null;
        RoomDatabase roomDatabase = this.dao.database;
        roomDatabase.beginTransaction();
        try {
            // Holds one id per element in input order, with -1 for each ignored duplicate; an
            // empty list yields an empty result and still commits.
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
