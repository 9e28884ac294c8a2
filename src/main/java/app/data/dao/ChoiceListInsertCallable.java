/*
 * Inserts a list of values through choiceInsertAdapter inside one explicit transaction and returns
 * the row ids that come back. When a Sentry span is active, it traces the work as a child span.
 */
package app.data.dao;

import androidx.room.RoomDatabase;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.List;
import java.util.concurrent.Callable;

public final class ChoiceListInsertCallable implements Callable {
    public final ChoiceListDao_Impl dao;
    public final List values;

    public ChoiceListInsertCallable(final ChoiceListDao_Impl dao, final List values) {
        this.dao = dao;
        this.values = values;
    }
    
    @Override
    public final Object call() throws Exception {
        final ISpan span = Sentry.getSpan();
        ISpan child;
        if (span != null) {
            child = span.startChild("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.ChoiceListValueDao");
        }
        else {
            child = null;
        }
        final RoomDatabase database;
        (database = this.dao.database).beginTransaction();
        try {
            // All values go in under the single transaction, so if the adapter throws partway,
            // none of the writes are committed.
            final List<Long> listOfLong = this.dao.choiceInsertAdapter.insertAndReturnIdsList(this.values);
            database.setTransactionSuccessful();
            if (child != null) {
                child.setStatus(SpanStatus.OK);
            }
            return listOfLong;
        }
        finally {
            // Always ends the transaction, committing only if setTransactionSuccessful ran; the
            // child span, if any, finishes afterwards.
            database.endTransaction();
            if (child != null) {
                child.finish();
            }
        }
    }
}
