/*
 * Inserts a list of FormRecordResult items in one Room transaction and returns the row ids from
 * the DAO's insert adapter. If the calling scope has an active Sentry span, a child span covers
 * the work. It is marked OK only after the transaction is flagged successful and finished after
 * endTransaction in the finally block.
 */
package app.db.form;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.List;
import java.util.concurrent.Callable;

public final class FormRecordResultInsertAllCallable implements Callable {
    public final FormRecordResultDao_Impl dao;
    public final List results;

    public FormRecordResultInsertAllCallable(FormRecordResultDao_Impl dao, List list) {
        this.dao = dao;
        this.results = list;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        ISpan span;
        // No active span means no tracing; each later span use checks for null.
        ISpan parentSpan = Sentry.getSpan();
        if (parentSpan != null) {
            span = parentSpan.startChild("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.content.component.form.FormRecordResultDao");
        } else {
            span = null;
        }
        this.dao.database.beginTransaction();
        try {
            // The inserter's INSERT OR IGNORE lets a conflicting row be skipped instead of
            // throwing, and ids come back in list order.
            List insertAndReturnIdsList = this.dao.insertAdapter.insertAndReturnIdsList(this.results);
            this.dao.database.setTransactionSuccessful();
            if (span != null) {
                span.setStatus(SpanStatus.OK);
            }
            return insertAndReturnIdsList;
        } finally {
            // Without the success flag, this rolls back every row of the batch.
            this.dao.database.endTransaction();
            if (span != null) {
                span.finish();
            }
        }
    }
}
