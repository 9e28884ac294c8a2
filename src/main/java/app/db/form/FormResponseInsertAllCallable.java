/*
 * Inserts a list of FormResultRecord items in one Room transaction through the FormResultDao's
 * insert adapter and returns the resulting row ids. A Sentry child span wraps the work when the
 * calling scope has one active. It is marked OK only after the transaction is flagged successful
 * and finished after endTransaction.
 */
package app.db.form;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.List;
import java.util.concurrent.Callable;

public final class FormResponseInsertAllCallable implements Callable {
    public final FormResultDao dao;
    public final List responses;

    public FormResponseInsertAllCallable(FormResultDao dao, List list) {
        this.dao = dao;
        this.responses = list;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        ISpan span;
        // A missing parent span disables tracing, and span stays null.
        ISpan parentSpan = Sentry.getSpan();
        if (parentSpan != null) {
            span = parentSpan.startChild("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.content.component.form.FormResponseDao");
        } else {
            span = null;
        }
        this.dao.database.beginTransaction();
        try {
            // FormResponseInserter uses INSERT OR IGNORE, so conflicting rows are skipped; ids
            // come back in list order.
            List insertAndReturnIdsList = this.dao.insertAdapter.insertAndReturnIdsList(this.responses);
            this.dao.database.setTransactionSuccessful();
            if (span != null) {
                span.setStatus(SpanStatus.OK);
            }
            return insertAndReturnIdsList;
        } finally {
            // An exception before the success flag makes this roll back the whole list.
            this.dao.database.endTransaction();
            if (span != null) {
                span.finish();
            }
        }
    }
}
