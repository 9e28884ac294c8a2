/*
 * Updates one FormBase row set in a Room transaction and returns how many rows changed, boxed as
 * an Integer. A child Sentry span wraps the update when the calling scope has an active span. It
 * is marked OK once the transaction is flagged successful and finished after endTransaction.
 */
package app.db.form;

import app.database.form.FormBase;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.concurrent.Callable;

public final class FormInputUpdateCallable implements Callable {
    public final FormInputsDao_Impl dao;
    public final FormBase entity;

    public FormInputUpdateCallable(FormInputsDao_Impl dao, FormBase formBase) {
        this.dao = dao;
        this.entity = formBase;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        ISpan span;
        ISpan parentSpan = Sentry.getSpan();
        if (parentSpan != null) {
            span = parentSpan.startChild("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.content.component.form.FormInputsDao");
        } else {
            span = null;
        }
        this.dao.database.beginTransaction();
        try {
            // handle returns the count of rows changed; since the WHERE matches parentEntryId, the
            // count can be zero or more than one.
            int handle = this.dao.updateAdapter.handle(this.entity);
            // Without this flag, endTransaction rolls back, so a failed update leaves the table
            // unchanged.
            this.dao.database.setTransactionSuccessful();
            if (span != null) {
                span.setStatus(SpanStatus.OK);
            }
            // The count is boxed because Callable.call returns Object.
            return Integer.valueOf(handle);
        } finally {
            this.dao.database.endTransaction();
            if (span != null) {
                span.finish();
            }
        }
    }
}
