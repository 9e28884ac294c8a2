/*
 * Inserts one ParticipantChangedEntry2 through the DAO's insert adapter inside a transaction and
 * returns the new row id as a Long. The Sentry child span exists only under an active parent span
 * and is marked OK once the transaction is flagged successful.
 */
package app.data.dao;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.concurrent.Callable;

import chat.database.ParticipantChangedEntry2;

public final class EntriesInsertCallable implements Callable {
    public final EntriesDaoImpl dao;
    public final ParticipantChangedEntry2 entry;

    public EntriesInsertCallable(
            EntriesDaoImpl daoImpl,
            ParticipantChangedEntry2 entryToSave) {
        this.dao = daoImpl;
        this.entry = entryToSave;
    }

    @Override
    public Object call() throws Exception {
        ISpan parentSpan = Sentry.getSpan();
        ISpan span = parentSpan != null ? parentSpan.startChild("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.EntriesDao") : null;
        final androidx.room.RoomDatabase db = dao.database;
        db.beginTransaction();
        Long result;
        try {
            EntryInsertAdapter adapter = dao.insertAdapter;
            result = adapter.insertAndReturnId(entry);
            db.setTransactionSuccessful();
            if (span != null) {
                span.setStatus(SpanStatus.OK);
            }
        } finally {
            db.endTransaction();
            if (span != null) {
                span.finish();
            }
        }
        // The result is returned after the finally block, so by then the transaction has ended and
        // the span is finished.
        return result;
    }
}
