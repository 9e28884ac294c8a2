/*
 * Inserts one DatabaseFormOptionItemSelectionCrossRef row in an explicit transaction on
 * FormOptionItemSelectionCrossRefDaoImpl's database, using its INSERT OR IGNORE adapter, and
 * returns the Long id. When a tracing span is active, a db.sql.room child span covers the work. It
 * is set to OK only after the transaction is marked successful, and it is finished in finally.
 */
package app.dao.crossref;

import androidx.room.RoomDatabase;

import app.database.DatabaseFormOptionItemSelectionCrossRef;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.concurrent.Callable;

public final class InsertFormOptionItemSelectionCrossRefCallable implements Callable {
    /**
     * The DAO gives access to both the database and insertAdapter, which are read when call
     * executes.
     */
    public final FormOptionItemSelectionCrossRefDaoImpl dao;

    public final DatabaseFormOptionItemSelectionCrossRef entity;

    public InsertFormOptionItemSelectionCrossRefCallable(final FormOptionItemSelectionCrossRefDaoImpl formOptionItemSelectionCrossRefDaoImpl, final DatabaseFormOptionItemSelectionCrossRef databaseFormOptionItemSelectionCrossRef) {
        this.dao = formOptionItemSelectionCrossRefDaoImpl;
        this.entity = databaseFormOptionItemSelectionCrossRef;
    }

    @Override
    public final Object call() throws Exception {
        ISpan iSpan;
        Long startChild;
        ISpan span = Sentry.getSpan();
        // The child span is started before beginTransaction, so the measured time includes opening
        // and closing the transaction.
        if (span != null) {
            iSpan = span.startChild("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.crossReference.FormOptionItemSelectionCrossRefDao");
        } else {
            iSpan = null;
        }
        FormOptionItemSelectionCrossRefDaoImpl formOptionItemSelectionCrossRefDaoImpl = this.dao;
        RoomDatabase roomDatabase = formOptionItemSelectionCrossRefDaoImpl.database;
        // Without setTransactionSuccessful, endTransaction treats the transaction as failed and
        // rolls it back.
        roomDatabase.beginTransaction();
        try {
            // Because the adapter uses OR IGNORE, a pair that violates a uniqueness constraint is
            // not inserted and no exception is raised.
            startChild = formOptionItemSelectionCrossRefDaoImpl.insertAdapter.insertAndReturnId(this.entity);
            roomDatabase.setTransactionSuccessful();
            if (iSpan != null) {
                iSpan.setStatus(SpanStatus.OK);
            }
        } finally {
            // This runs on both paths, so no transaction is left open and the span is finished
            // even after an exception.
            roomDatabase.endTransaction();
            if (iSpan != null) {
                iSpan.finish();
            }
        }
        return startChild;
    }
}
