/*
 * Inserts one FormBase in a Room transaction and returns the boxed Long row id from the DAO's
 * insert adapter. When the calling scope has an active Sentry span, a child span brackets the
 * work, is marked OK after the commit flag is set, and is finished in the finally block after
 * endTransaction.
 */
package app.db.form;

import app.database.form.FormBase;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.concurrent.Callable;

public final class FormInputInsertCallable implements Callable {
    public final FormInputsDao_Impl dao;
    public final FormBase entity;

    public FormInputInsertCallable(FormInputsDao_Impl dao, FormBase formBase) {
        this.dao = dao;
        this.entity = formBase;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        ISpan span;
        // A null parent span turns off tracing for this call; later span uses are null-guarded.
        ISpan parentSpan = Sentry.getSpan();
        if (parentSpan != null) {
            span = parentSpan.startChild("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.content.component.form.FormInputsDao");
        } else {
            span = null;
        }
        this.dao.database.beginTransaction();
        try {
            Long insertAndReturnId = this.dao.insertAdapter.insertAndReturnId(this.entity);
            // Must follow the insert: if the insert throws, this flag is never set and
            // endTransaction rolls back.
            this.dao.database.setTransactionSuccessful();
            if (span != null) {
                span.setStatus(SpanStatus.OK);
            }
            return insertAndReturnId;
        } finally {
            this.dao.database.endTransaction();
            if (span != null) {
                span.finish();
            }
        }
    }
}
