/*
 * Inserts a list of form inputs in one Room transaction and returns the row ids that the DAO's
 * insert adapter produced. If a Sentry span is active on the calling thread's scope, a child span
 * wraps the work. It is marked OK only after the transaction has been flagged successful, and it
 * is finished in the finally block.
 */
package app.db.form;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.List;
import java.util.concurrent.Callable;

public final class FormInputInsertAllCallable implements Callable {
    public final FormInputsDao_Impl dao;
    public final List entities;

    public FormInputInsertAllCallable(FormInputsDao_Impl dao, List list) {
        this.dao = dao;
        this.entities = list;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        ISpan span;
        // With no active span, tracing is skipped, and every later use of span checks for null.
        ISpan parentSpan = Sentry.getSpan();
        if (parentSpan != null) {
            span = parentSpan.startChild("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.content.component.form.FormInputsDao");
        } else {
            span = null;
        }
        this.dao.database.beginTransaction();
        try {
            // One id per entity, in list order; an empty list yields an empty list.
            List insertAndReturnIdsList = this.dao.insertAdapter.insertAndReturnIdsList(this.entities);
            this.dao.database.setTransactionSuccessful();
            if (span != null) {
                span.setStatus(SpanStatus.OK);
            }
            return insertAndReturnIdsList;
        } finally {
            // Ending a transaction that was never flagged successful rolls it back, so an
            // exception from any insert undoes the whole batch.
            this.dao.database.endTransaction();
            if (span != null) {
                span.finish();
            }
        }
    }
}
