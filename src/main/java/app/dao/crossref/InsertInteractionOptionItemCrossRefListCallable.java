/*
 * Inserts a list of DatabaseItemWithInteractionsCrossRef rows in one transaction on
 * InteractionOptionItemCrossRefDaoImpl's database, and returns a List<Long> with one id per
 * element in list order. Conflicting pairs are skipped by the adapter's OR IGNORE clause. A
 * db.sql.room child span, started only if a span is active, is set to OK after the batch is marked
 * successful and is finished in finally.
 */
package app.dao.crossref;

import androidx.room.RoomDatabase;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.List;
import java.util.concurrent.Callable;

public final class InsertInteractionOptionItemCrossRefListCallable implements Callable {
    public final InteractionOptionItemCrossRefDaoImpl dao;

    /**
     * The list passed to insertList, forwarded to the adapter unchanged.
     */
    public final List entities;

    public InsertInteractionOptionItemCrossRefListCallable(final InteractionOptionItemCrossRefDaoImpl interactionOptionItemCrossRefDaoImpl, final List list) {
        this.dao = interactionOptionItemCrossRefDaoImpl;
        this.entities = list;
    }

    @Override
    public final Object call() throws Exception {
        ISpan iSpan;
        List<Long> startChild;
        ISpan span = Sentry.getSpan();
        if (span != null) {
            iSpan = span.startChild("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.crossReference.InteractionOptionItemCrossRefDao");
        } else {
            iSpan = null;
        }
        InteractionOptionItemCrossRefDaoImpl interactionOptionItemCrossRefDaoImpl = this.dao;
        RoomDatabase roomDatabase = interactionOptionItemCrossRefDaoImpl.database;
        // A single transaction covers every element, so an exception on one rolls back those
        // inserted before it.
        roomDatabase.beginTransaction();
        try {
            // The adapter binds itemId and parentId for each element and collects each insert's
            // id.
            startChild = interactionOptionItemCrossRefDaoImpl.insertAdapter.insertAndReturnIdsList(this.entities);
            roomDatabase.setTransactionSuccessful();
            if (iSpan != null) {
                iSpan.setStatus(SpanStatus.OK);
            }
        } finally {
            // Commits only if setTransactionSuccessful ran above; the span is finished on either
            // path.
            roomDatabase.endTransaction();
            if (iSpan != null) {
                iSpan.finish();
            }
        }
        return startChild;
    }
}
