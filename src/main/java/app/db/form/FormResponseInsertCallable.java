/*
 * Inserts one FormResultRecord through the FormResultDao's insert adapter inside a Room
 * transaction and returns the Long row id. If the calling scope has an active Sentry span, a child
 * span covers the work, is marked OK after the commit flag is set, and is finished after
 * endTransaction.
 */
package app.db.form;

import formresult.FormResultRecord;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.concurrent.Callable;

public final class FormResponseInsertCallable implements Callable {
    public final FormResultDao dao;
    public final FormResultRecord response;

    public FormResponseInsertCallable(FormResultDao dao, FormResultRecord formResultRecord) {
        this.dao = dao;
        this.response = formResultRecord;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        ISpan span;
        // No parent span means no child span, and later span calls are null-guarded.
        ISpan parentSpan = Sentry.getSpan();
        if (parentSpan != null) {
            span = parentSpan.startChild("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.content.component.form.FormResponseDao");
        } else {
            span = null;
        }
        this.dao.database.beginTransaction();
        try {
            // Because of the inserter's OR IGNORE, a record that hits a constraint is skipped
            // instead of raising.
            Long insertAndReturnId = this.dao.insertAdapter.insertAndReturnId(this.response);
            this.dao.database.setTransactionSuccessful();
            if (span != null) {
                span.setStatus(SpanStatus.OK);
            }
            return insertAndReturnId;
        } finally {
            // If the insert threw, the flag is unset and the transaction rolls back.
            this.dao.database.endTransaction();
            if (span != null) {
                span.finish();
            }
        }
    }
}
