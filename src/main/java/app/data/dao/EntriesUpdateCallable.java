/*
 * Updates one ParticipantChangedEntry2 through the DAO's update adapter inside a transaction and
 * returns the number of rows the adapter changed, which is zero when no unitId matches. A Sentry
 * child span is recorded only when a parent span is active.
 */
package app.data.dao;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.concurrent.Callable;

import chat.database.ParticipantChangedEntry2;

public final class EntriesUpdateCallable implements Callable {
    public final EntriesDaoImpl dao;
    public final ParticipantChangedEntry2 entry;

    public EntriesUpdateCallable(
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
        try {
            EntriesUpdateAdapter adapter = dao.updateAdapter;
            int result = adapter.handle(entry);
            db.setTransactionSuccessful();
            if (span != null) {
                span.setStatus(SpanStatus.OK);
            }
            // This return runs before the finally block, which still ends the transaction and
            // finishes the span.
            return result;
        } finally {
            db.endTransaction();
            if (span != null) {
                span.finish();
            }
        }
    }
}
