/*
 * Runs one FormErrorEntity update as a Room transaction on the DAO's database, traced as a Sentry
 * child span when a span is active.
 */
package app.db.form;

import io.sentry.SpanStatus;
import io.sentry.ISpan;
import io.sentry.Sentry;

import java.util.concurrent.Callable;

import formerror.FormErrorEntity;

public final class FormErrorUpdateCallable implements Callable {
    public final FormErrorDao dao;
    public final FormErrorEntity error;

    public FormErrorUpdateCallable(FormErrorDao formErrorDao, FormErrorEntity formErrorEntity) {
        this.dao = formErrorDao;
        this.error = formErrorEntity;
    }

    @Override
    public final Object call() throws Exception {
        ISpan parentSpan = Sentry.getSpan();
        // With no active span there is no child span, and every span call below is skipped.
        ISpan span = parentSpan != null ? parentSpan.startChild("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.content.component.form.FormErrorDao") : null;
        FormErrorDao formErrorDao = this.dao;
        androidx.room.RoomDatabase roomDatabase = formErrorDao.database;
        // If handle throws, setTransactionSuccessful is never reached, so endTransaction rolls the
        // update back. The span then keeps no status, and the exception propagates after the span
        // is finished.
        roomDatabase.beginTransaction();
        try {
            // Uses updateAdapter.handle; the int it returns is boxed into the Object result.
            int handle = formErrorDao.updateAdapter.handle(this.error);
            roomDatabase.setTransactionSuccessful();
            if (span != null) {
                span.setStatus(SpanStatus.OK);
            }
            // The finally still runs after this return, ending the transaction and finishing the
            // span.
            return handle;
        } finally {
            roomDatabase.endTransaction();
            if (span != null) {
                span.finish();
            }
        }
    }
}
