/*
 * Updates one DatabaseFormOptionItemSelectionCrossRef row through
 * FormOptionItemSelectionCrossRefDaoImpl's UPDATE OR ABORT adapter and returns the Integer count
 * of rows matching id and optionId. The statement runs inside a transaction on the DAO's database.
 * An active span gets a db.sql.room child that is set to OK only on success and is finished in
 * finally.
 */
package app.dao.crossref;

import androidx.room.RoomDatabase;

import app.database.DatabaseFormOptionItemSelectionCrossRef;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.concurrent.Callable;

public final class UpdateFormOptionItemSelectionCrossRefCallable implements Callable {
    /**
     * Provides both the database and updateAdapter, which are read when call executes.
     */
    public final FormOptionItemSelectionCrossRefDaoImpl dao;

    public final DatabaseFormOptionItemSelectionCrossRef entity;

    public UpdateFormOptionItemSelectionCrossRefCallable(final FormOptionItemSelectionCrossRefDaoImpl formOptionItemSelectionCrossRefDaoImpl, final DatabaseFormOptionItemSelectionCrossRef databaseFormOptionItemSelectionCrossRef) {
        this.dao = formOptionItemSelectionCrossRefDaoImpl;
        this.entity = databaseFormOptionItemSelectionCrossRef;
    }

    @Override
    public final Object call() throws Exception {
        ISpan iSpan;
        int startChild;
        ISpan span = Sentry.getSpan();
        if (span != null) {
            iSpan = span.startChild("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.crossReference.FormOptionItemSelectionCrossRefDao");
        } else {
            iSpan = null;
        }
        FormOptionItemSelectionCrossRefDaoImpl formOptionItemSelectionCrossRefDaoImpl = this.dao;
        RoomDatabase roomDatabase = formOptionItemSelectionCrossRefDaoImpl.database;
        // If handle throws, for example when OR ABORT meets a constraint violation, the success
        // flag is never set and endTransaction rolls back.
        roomDatabase.beginTransaction();
        try {
            // The WHERE clause uses the entity's own id and optionId, so the count is 0 when that
            // pair is not stored.
            startChild = formOptionItemSelectionCrossRefDaoImpl.updateAdapter.handle(this.entity);
            roomDatabase.setTransactionSuccessful();
            if (iSpan != null) {
                iSpan.setStatus(SpanStatus.OK);
            }
            // This returns from inside try, but the finally block ends the transaction and
            // finishes the span before the boxed count leaves.
            return Integer.valueOf(startChild);
        } finally {
            roomDatabase.endTransaction();
            if (iSpan != null) {
                iSpan.finish();
            }
        }
    }
}
