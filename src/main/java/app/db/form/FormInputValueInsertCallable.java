/*
 * Inserts one FormInputValue in its own Room transaction and returns the new row id. When a parent
 * span exists, the work is wrapped in a Sentry child span.
 */
package app.db.form;

import io.sentry.ISpan;
import io.sentry.SpanStatus;
import io.sentry.Sentry;

import java.util.concurrent.Callable;

import androidx.room.RoomDatabase;
import app.database.form.FormInputValue;

public final class FormInputValueInsertCallable implements Callable<Long> {
    public final FormInputValueDao formInputValueDao;
    public final FormInputValue formInputValue;

    public FormInputValueInsertCallable(FormInputValueDao formInputValueDao, FormInputValue formInputValue) {
        this.formInputValueDao = formInputValueDao;
        this.formInputValue = formInputValue;
    }

    @Override
    public final Long call() throws Exception {
        ISpan parentSpan = Sentry.getSpan();
        ISpan span = null;
        if (parentSpan != null) {
            span = parentSpan.startChild("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.content.component.form.FormInputValueDao");
        }

        FormInputValueDao dao = this.formInputValueDao;
        RoomDatabase db = dao.__db;
        db.beginTransaction();
        Long id;
        try {
            // The transaction is marked successful only if this call returns; a thrown error skips
            // that mark, so endTransaction rolls the insert back.
            id = dao.__insertAdapterOfFormInputValue.insertAndReturnId(this.formInputValue);
            db.setTransactionSuccessful();
            if (span != null) {
                span.setStatus(SpanStatus.OK);
            }
        } finally {
            // The finally block ends the transaction and finishes the span on both success and
            // failure, so neither is left open.
            db.endTransaction();
            if (span != null) {
                span.finish();
            }
        }
        return id;
    }
}
