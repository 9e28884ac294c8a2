/*
 * Updates FormResultRecord rows through the FormResultDao's update adapter in a Room transaction
 * and returns the number of rows changed as an Integer. A Sentry child span wraps the update when
 * the calling scope has an active span. It is marked OK after the commit flag is set and finished
 * after endTransaction.
 */
package app.db.form;

import formresult.FormResultRecord;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.concurrent.Callable;

public final class FormResponseUpdateCallable implements Callable {
    public final FormResultDao dao;
    public final FormResultRecord response;

    public FormResponseUpdateCallable(FormResultDao dao, FormResultRecord formResultRecord) {
        this.dao = dao;
        this.response = formResultRecord;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        ISpan span;
        // The span is created only when a parent span is active; otherwise it stays null.
        ISpan parentSpan = Sentry.getSpan();
        if (parentSpan != null) {
            span = parentSpan.startChild("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.content.component.form.FormResponseDao");
        } else {
            span = null;
        }
        this.dao.database.beginTransaction();
        try {
            // Every row whose parentEntryId matches is updated, so the count can be zero or more
            // than one.
            int handle = this.dao.updateAdapter.handle(this.response);
            this.dao.database.setTransactionSuccessful();
            if (span != null) {
                span.setStatus(SpanStatus.OK);
            }
            return Integer.valueOf(handle);
        } finally {
            // Without the success flag, this rolls the update back.
            this.dao.database.endTransaction();
            if (span != null) {
                span.finish();
            }
        }
    }
}
