/*
 * Inserts a list of DatabaseFormOptionItemSelectionCrossRef rows in one transaction on
 * FormOptionItemSelectionCrossRefDaoImpl's database and returns a List<Long> of ids. It uses the
 * DAO's INSERT OR IGNORE adapter, so rows that conflict with a uniqueness constraint are skipped
 * rather than failing the batch. An active span gets a db.sql.room child that is set to OK on
 * success and is finished in finally.
 */
package app.dao.crossref;

import androidx.room.RoomDatabase;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.List;
import java.util.concurrent.Callable;

public final class InsertFormOptionItemSelectionCrossRefListCallable implements Callable {
    public final FormOptionItemSelectionCrossRefDaoImpl dao;

    /**
     * The list given to the DAO's insertList, passed to the adapter as is.
     */
    public final List entities;

    public InsertFormOptionItemSelectionCrossRefListCallable(final FormOptionItemSelectionCrossRefDaoImpl formOptionItemSelectionCrossRefDaoImpl, final List list) {
        this.dao = formOptionItemSelectionCrossRefDaoImpl;
        this.entities = list;
    }

    @Override
    public final Object call() throws Exception {
        ISpan iSpan;
        List<Long> startChild;
        ISpan span = Sentry.getSpan();
        if (span != null) {
            iSpan = span.startChild("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.crossReference.FormOptionItemSelectionCrossRefDao");
        } else {
            iSpan = null;
        }
        FormOptionItemSelectionCrossRefDaoImpl formOptionItemSelectionCrossRefDaoImpl = this.dao;
        RoomDatabase roomDatabase = formOptionItemSelectionCrossRefDaoImpl.database;
        // All elements share this transaction, so they become visible together or not at all.
        roomDatabase.beginTransaction();
        try {
            // Ids come back in list order, one per element.
            startChild = formOptionItemSelectionCrossRefDaoImpl.insertAdapter.insertAndReturnIdsList(this.entities);
            roomDatabase.setTransactionSuccessful();
            // Only the success path reaches this, so a span finished after a failure keeps its
            // default status.
            if (iSpan != null) {
                iSpan.setStatus(SpanStatus.OK);
            }
        } finally {
            // endTransaction commits only if the success flag was set above; otherwise the whole
            // batch is rolled back.
            roomDatabase.endTransaction();
            if (iSpan != null) {
                iSpan.finish();
            }
        }
        return startChild;
    }
}
