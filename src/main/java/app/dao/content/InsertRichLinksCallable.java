/*
 * Inserts a list of rich links in one Room transaction for RichLinkDao_Impl.insertList, returning
 * one row id per input item in list order. A Sentry child span wraps the batch when a parent span
 * is active.
 */
package app.dao.content;

import androidx.room.RoomDatabase;
import io.sentry.SpanStatus;
import io.sentry.ISpan;
import io.sentry.Sentry;

import java.util.List;
import java.util.concurrent.Callable;

public final class InsertRichLinksCallable implements Callable {
    public final RichLinkDao_Impl dao;
    public final List links;

    public InsertRichLinksCallable(RichLinkDao_Impl richLinkDao_Impl, List list) {
        this.dao = richLinkDao_Impl;
        this.links = list;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        // When Sentry.getSpan() returns null, span stays null and the status and finish calls
        // below are skipped.
        ISpan parentSpan = Sentry.getSpan();
        ISpan span;
        if (parentSpan != null) {
            span = parentSpan.startChild("db.sql.room",
                    "com.salesforce.android.smi.core.internal.data.local.dao.content.component.RichLinkDao");
        } else {
            span = null;
        }
        RichLinkDao_Impl richLinkDao_Impl = this.dao;
        RoomDatabase roomDatabase = richLinkDao_Impl.database;
        roomDatabase.beginTransaction();
        try {
            // With INSERT OR IGNORE, a conflicting item does not abort the batch: for [a, b] where
            // only a conflicts, the result is [-1, id of b].
            List<Long> insertAndReturnIdsList = richLinkDao_Impl.insertAdapter.insertAndReturnIdsList(this.links);
            roomDatabase.setTransactionSuccessful();
            if (span != null) {
                span.setStatus(SpanStatus.OK);
            }
            return insertAndReturnIdsList;
        } finally {
            // A throw from the insert skips setTransactionSuccessful, so this rolls back every row
            // of the batch.
            roomDatabase.endTransaction();
            if (span != null) {
                span.finish();
            }
        }
    }
}
