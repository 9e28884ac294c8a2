/*
 * Inserts one DatabaseFormOptionItemCrossRef row for FormOptionItemCrossRefDaoImpl inside an
 * explicit transaction on the DAO's database, returning the Long id from the DAO's insert adapter.
 * When a tracing span is active, the work is recorded as a child span with operation db.sql.room.
 * The span is marked OK only after the transaction is flagged successful, and it is finished
 * whether or not the insert throws.
 */
package app.dao.crossref;

import androidx.room.RoomDatabase;

import app.database.DatabaseFormOptionItemCrossRef;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.concurrent.Callable;

public final class InsertFormOptionItemCrossRefCallable implements Callable {
    /**
     * Supplies both the database and the insert adapter; they are read from it when call runs.
     */
    public final FormOptionItemCrossRefDaoImpl dao;

    public final DatabaseFormOptionItemCrossRef entity;

    public InsertFormOptionItemCrossRefCallable(final FormOptionItemCrossRefDaoImpl formOptionItemCrossRefDaoImpl, final DatabaseFormOptionItemCrossRef databaseFormOptionItemCrossRef) {
        this.dao = formOptionItemCrossRefDaoImpl;
        this.entity = databaseFormOptionItemCrossRef;
    }

    @Override
    public final Object call() throws Exception {
        ISpan iSpan;
        Long startChild;
        // getSpan gives null when no span is active, in which case no child span is started and
        // later span calls are skipped.
        ISpan span = Sentry.getSpan();
        if (span != null) {
            iSpan = span.startChild("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.crossReference.FormOptionItemCrossRefDao");
        } else {
            iSpan = null;
        }
        FormOptionItemCrossRefDaoImpl formOptionItemCrossRefDaoImpl = this.dao;
        RoomDatabase roomDatabase = formOptionItemCrossRefDaoImpl.database;
        // A failure in the insert leaves the transaction unmarked, so endTransaction rolls it
        // back.
        roomDatabase.beginTransaction();
        try {
            startChild = formOptionItemCrossRefDaoImpl.insertAdapter.insertAndReturnId(this.entity);
            // This must follow the insert and precede endTransaction; without it, endTransaction
            // discards the insert.
            roomDatabase.setTransactionSuccessful();
            if (iSpan != null) {
                iSpan.setStatus(SpanStatus.OK);
            }
        } finally {
            // This runs whether or not the insert threw, so the transaction is closed and the span
            // finished; only the success path set SpanStatus.OK.
            roomDatabase.endTransaction();
            if (iSpan != null) {
                iSpan.finish();
            }
        }
        return startChild;
    }
}
