/*
 * Inserts a list of DatabaseFormOptionItemCrossRef rows through FormOptionItemCrossRefDaoImpl's
 * insert adapter in one transaction and returns a List<Long> with one id per element. An active
 * tracing span gets a db.sql.room child, which is set to OK only once the batch is flagged
 * successful and is finished in the finally block either way.
 */
package app.dao.crossref;

import androidx.room.RoomDatabase;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.List;
import java.util.concurrent.Callable;

public final class InsertFormOptionItemCrossRefListCallable implements Callable {
    public final FormOptionItemCrossRefDaoImpl dao;

    /**
     * This is the raw list passed to the DAO's insertList; it is handed to the adapter unchanged.
     */
    public final List entities;

    public InsertFormOptionItemCrossRefListCallable(final FormOptionItemCrossRefDaoImpl formOptionItemCrossRefDaoImpl, final List list) {
        this.dao = formOptionItemCrossRefDaoImpl;
        this.entities = list;
    }

    @Override
    public final Object call() throws Exception {
        ISpan iSpan;
        List<Long> startChild;
        // If no span is active, tracing is skipped and only the database work runs.
        ISpan span = Sentry.getSpan();
        if (span != null) {
            iSpan = span.startChild("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.crossReference.FormOptionItemCrossRefDao");
        } else {
            iSpan = null;
        }
        FormOptionItemCrossRefDaoImpl formOptionItemCrossRefDaoImpl = this.dao;
        RoomDatabase roomDatabase = formOptionItemCrossRefDaoImpl.database;
        // One transaction spans the whole list, so an exception on any element undoes the earlier
        // elements too.
        roomDatabase.beginTransaction();
        try {
            // insertAndReturnIdsList binds and runs the insert once per element, collecting the
            // ids in list order.
            startChild = formOptionItemCrossRefDaoImpl.insertAdapter.insertAndReturnIdsList(this.entities);
            roomDatabase.setTransactionSuccessful();
            if (iSpan != null) {
                iSpan.setStatus(SpanStatus.OK);
            }
        } finally {
            // The transaction commits only if setTransactionSuccessful ran; otherwise it rolls
            // back before the exception leaves call.
            roomDatabase.endTransaction();
            if (iSpan != null) {
                iSpan.finish();
            }
        }
        return startChild;
    }
}
