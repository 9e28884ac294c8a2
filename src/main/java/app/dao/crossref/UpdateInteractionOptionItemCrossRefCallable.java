/*
 * Updates one DatabaseItemWithInteractionsCrossRef row through
 * InteractionOptionItemCrossRefDaoImpl's UPDATE OR ABORT adapter, inside a transaction on the
 * DAO's database, and returns the Integer count of rows matching itemId and parentId. When a span
 * is active, the work is wrapped in a db.sql.room child span. That span is set to OK only on
 * success and is finished whether or not the update throws.
 */
package app.dao.crossref;

import androidx.room.RoomDatabase;

import app.database.DatabaseItemWithInteractionsCrossRef;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.concurrent.Callable;

public final class UpdateInteractionOptionItemCrossRefCallable implements Callable {
    /**
     * Supplies the database and updateAdapter, read when call runs.
     */
    public final InteractionOptionItemCrossRefDaoImpl dao;

    public final DatabaseItemWithInteractionsCrossRef entity;

    public UpdateInteractionOptionItemCrossRefCallable(final InteractionOptionItemCrossRefDaoImpl interactionOptionItemCrossRefDaoImpl, final DatabaseItemWithInteractionsCrossRef databaseItemWithInteractionsCrossRef) {
        this.dao = interactionOptionItemCrossRefDaoImpl;
        this.entity = databaseItemWithInteractionsCrossRef;
    }

    @Override
    public final Object call() throws Exception {
        ISpan iSpan;
        int startChild;
        ISpan span = Sentry.getSpan();
        if (span != null) {
            iSpan = span.startChild("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.crossReference.InteractionOptionItemCrossRefDao");
        } else {
            iSpan = null;
        }
        InteractionOptionItemCrossRefDaoImpl interactionOptionItemCrossRefDaoImpl = this.dao;
        RoomDatabase roomDatabase = interactionOptionItemCrossRefDaoImpl.database;
        // With the transaction opened before the update, an exception from handle leaves it
        // unmarked, so it is rolled back.
        roomDatabase.beginTransaction();
        try {
            // For example, an entity with itemId 9 and parentId "q" yields 1 if that pair is
            // stored once and 0 if it is absent.
            startChild = interactionOptionItemCrossRefDaoImpl.updateAdapter.handle(this.entity);
            roomDatabase.setTransactionSuccessful();
            if (iSpan != null) {
                iSpan.setStatus(SpanStatus.OK);
            }
            // The boxed count is returned only after the finally block has closed the transaction
            // and finished the span.
            return Integer.valueOf(startChild);
        } finally {
            roomDatabase.endTransaction();
            if (iSpan != null) {
                iSpan.finish();
            }
        }
    }
}
