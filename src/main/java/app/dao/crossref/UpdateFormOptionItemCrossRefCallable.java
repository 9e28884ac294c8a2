package app.dao.crossref;

import androidx.room.RoomDatabase;

import app.database.DatabaseFormOptionItemCrossRef;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.concurrent.Callable;

/**
 * Updates one DatabaseFormOptionItemCrossRef row through FormOptionItemCrossRefDaoImpl's update
 * adapter, inside a transaction on the DAO's database, and returns the boxed row count from
 * handle. When a tracing span is active, a db.sql.room child span covers the work. That span is
 * marked OK only after the transaction is flagged successful, and it is finished in finally.
 */
public final class UpdateFormOptionItemCrossRefCallable implements Callable {
    /**
     * Supplies the database and updateAdapter, both read when call runs.
     */
    public final FormOptionItemCrossRefDaoImpl dao;

    public final DatabaseFormOptionItemCrossRef entity;

    public UpdateFormOptionItemCrossRefCallable(final FormOptionItemCrossRefDaoImpl formOptionItemCrossRefDaoImpl, final DatabaseFormOptionItemCrossRef databaseFormOptionItemCrossRef) {
        this.dao = formOptionItemCrossRefDaoImpl;
        this.entity = databaseFormOptionItemCrossRef;
    }

    @Override
    public final Object call() throws Exception {
        ISpan iSpan;
        int startChild;
        ISpan span = Sentry.getSpan();
        // The child span is started only when a parent span exists; otherwise iSpan stays null and
        // every later span call is skipped.
        if (span != null) {
            iSpan = span.startChild("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.crossReference.FormOptionItemCrossRefDao");
        } else {
            iSpan = null;
        }
        FormOptionItemCrossRefDaoImpl formOptionItemCrossRefDaoImpl = this.dao;
        RoomDatabase roomDatabase = formOptionItemCrossRefDaoImpl.database;
        // Opening the transaction first means an exception from handle leaves it unmarked, so
        // endTransaction rolls it back.
        roomDatabase.beginTransaction();
        try {
            // handle returns how many rows its statement changed.
            startChild = formOptionItemCrossRefDaoImpl.updateAdapter.handle(this.entity);
            roomDatabase.setTransactionSuccessful();
            if (iSpan != null) {
                iSpan.setStatus(SpanStatus.OK);
            }
            // call must return an Object, so the count is boxed; the finally block still ends the
            // transaction before the value reaches the caller.
            return Integer.valueOf(startChild);
        } finally {
            roomDatabase.endTransaction();
            if (iSpan != null) {
                iSpan.finish();
            }
        }
    }
}
