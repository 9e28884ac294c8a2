/*
 * Inserts one FormRecordResult in a Room transaction and returns the row id from the DAO's insert
 * adapter as a Long. A Sentry child span wraps the work when the calling scope holds an active
 * span. It is marked OK after the commit flag is set and finished in the finally block.
 */
package app.db.form;

import formresult.FormRecordResult;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.concurrent.Callable;

public final class FormRecordResultInsertCallable implements Callable {
    public final FormRecordResultDao_Impl dao;
    public final FormRecordResult result;

    public FormRecordResultInsertCallable(FormRecordResultDao_Impl dao, FormRecordResult formRecordResult) {
        this.dao = dao;
        this.result = formRecordResult;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        ISpan span;
        // A null parent span skips tracing, and each later span use checks for null.
        ISpan parentSpan = Sentry.getSpan();
        if (parentSpan != null) {
            span = parentSpan.startChild("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.content.component.form.FormRecordResultDao");
        } else {
            span = null;
        }
        this.dao.database.beginTransaction();
        try {
            // Under the inserter's OR IGNORE, a conflicting row is skipped rather than raising an
            // error.
            Long insertAndReturnId = this.dao.insertAdapter.insertAndReturnId(this.result);
            this.dao.database.setTransactionSuccessful();
            if (span != null) {
                span.setStatus(SpanStatus.OK);
            }
            return insertAndReturnId;
        } finally {
            // If the insert threw, the success flag was never set, so this rolls the transaction
            // back.
            this.dao.database.endTransaction();
            if (span != null) {
                span.finish();
            }
        }
    }
}
