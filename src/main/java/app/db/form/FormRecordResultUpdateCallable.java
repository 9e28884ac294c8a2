/*
 * Updates FormRecordResult rows in a Room transaction and returns the number of rows changed,
 * boxed as an Integer. When the calling scope has an active Sentry span, a child span brackets the
 * update, is marked OK once the transaction is flagged successful, and is finished after
 * endTransaction.
 */
package app.db.form;

import formresult.FormRecordResult;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.concurrent.Callable;

public final class FormRecordResultUpdateCallable implements Callable {
    public final FormRecordResultDao_Impl dao;
    public final FormRecordResult result;

    public FormRecordResultUpdateCallable(FormRecordResultDao_Impl dao, FormRecordResult formRecordResult) {
        this.dao = dao;
        this.result = formRecordResult;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        ISpan span;
        // Tracing happens only when a parent span exists; span stays null otherwise.
        ISpan parentSpan = Sentry.getSpan();
        if (parentSpan != null) {
            span = parentSpan.startChild("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.content.component.form.FormRecordResultDao");
        } else {
            span = null;
        }
        this.dao.database.beginTransaction();
        try {
            // The count can be zero or several, because the updater matches every row whose
            // parentEntryId equals the item's.
            int handle = this.dao.updateAdapter.handle(this.result);
            this.dao.database.setTransactionSuccessful();
            if (span != null) {
                span.setStatus(SpanStatus.OK);
            }
            return Integer.valueOf(handle);
        } finally {
            // With no success flag, this rolls the update back.
            this.dao.database.endTransaction();
            if (span != null) {
                span.finish();
            }
        }
    }
}
