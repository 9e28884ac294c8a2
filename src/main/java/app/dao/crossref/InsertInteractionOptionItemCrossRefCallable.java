/*
 * Inserts one DatabaseItemWithInteractionsCrossRef row for InteractionOptionItemCrossRefDaoImpl
 * inside a transaction on its database, and returns the Long id from the DAO's INSERT OR IGNORE
 * adapter. When a tracing span is active, the work is wrapped in a db.sql.room child span. That
 * span is marked OK only after the transaction is flagged successful, and it is finished whether
 * or not the insert throws.
 */
package app.dao.crossref;

import androidx.room.RoomDatabase;

import app.database.DatabaseItemWithInteractionsCrossRef;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.concurrent.Callable;

public final class InsertInteractionOptionItemCrossRefCallable implements Callable {
    /**
     * Supplies the database and insertAdapter, both read when call runs rather than when the
     * Callable is built.
     */
    public final InteractionOptionItemCrossRefDaoImpl dao;

    /**
     * The itemId and parentId pair to insert.
     */
    public final DatabaseItemWithInteractionsCrossRef entity;

    public InsertInteractionOptionItemCrossRefCallable(final InteractionOptionItemCrossRefDaoImpl interactionOptionItemCrossRefDaoImpl, final DatabaseItemWithInteractionsCrossRef databaseItemWithInteractionsCrossRef) {
        this.dao = interactionOptionItemCrossRefDaoImpl;
        this.entity = databaseItemWithInteractionsCrossRef;
    }

    @Override
    public final Object call() throws Exception {
        ISpan iSpan;
        Long startChild;
        ISpan span = Sentry.getSpan();
        if (span != null) {
            iSpan = span.startChild("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.crossReference.InteractionOptionItemCrossRefDao");
        } else {
            iSpan = null;
        }
        InteractionOptionItemCrossRefDaoImpl interactionOptionItemCrossRefDaoImpl = this.dao;
        RoomDatabase roomDatabase = interactionOptionItemCrossRefDaoImpl.database;
        // The transaction is opened before the insert, so an exception from the adapter leaves it
        // unmarked and it is rolled back.
        roomDatabase.beginTransaction();
        try {
            // A pair that conflicts with a uniqueness constraint is skipped by OR IGNORE and
            // raises no error.
            startChild = interactionOptionItemCrossRefDaoImpl.insertAdapter.insertAndReturnId(this.entity);
            roomDatabase.setTransactionSuccessful();
            if (iSpan != null) {
                iSpan.setStatus(SpanStatus.OK);
            }
        } finally {
            // This runs on success and on failure, closing the transaction and finishing the span;
            // OK status was set only on success.
            roomDatabase.endTransaction();
            if (iSpan != null) {
                iSpan.finish();
            }
        }
        return startChild;
    }
}
