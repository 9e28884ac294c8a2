/*
 * Inserts a whole list of entries through the DAO's insert adapter in one transaction and returns
 * the generated row ids as a list. If any entry fails, the success flag is never set and every
 * insert in the batch is rolled back.
 */
package app.data.dao;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.List;
import java.util.concurrent.Callable;

public final class EntriesInsertListCallable implements Callable {
    public final EntriesDaoImpl dao;
    public final List entries;

    public EntriesInsertListCallable(
            EntriesDaoImpl daoImpl,
            List entriesToSave) {
        this.dao = daoImpl;
        this.entries = entriesToSave;
    }

    @Override
    public Object call() throws Exception {
        ISpan parentSpan = Sentry.getSpan();
        ISpan span = parentSpan != null ? parentSpan.startChild("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.EntriesDao") : null;
        final androidx.room.RoomDatabase db = dao.database;
        db.beginTransaction();
        List<Long> result;
        try {
            EntryInsertAdapter adapter = dao.insertAdapter;
            // All entries share the single transaction opened above rather than getting one each.
            result = adapter.insertAndReturnIdsList(entries);
            db.setTransactionSuccessful();
            if (span != null) {
                span.setStatus(SpanStatus.OK);
            }
        } finally {
            // Ending without the success flag rolls back the entire list.
            db.endTransaction();
            if (span != null) {
                span.finish();
            }
        }
        return result;
    }
}
