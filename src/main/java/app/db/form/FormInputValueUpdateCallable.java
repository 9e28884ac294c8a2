/*
 * Runs one FormInputValue update in its own Room transaction through the DAO's update adapter and
 * returns the number of rows changed. When a parent span is active, the work runs under a Sentry
 * child span.
 */
package app.db.form;

import io.sentry.ISpan;
import io.sentry.SpanStatus;
import io.sentry.Sentry;

import java.util.concurrent.Callable;

import androidx.room.RoomDatabase;
import app.database.form.FormInputValue;

public final class FormInputValueUpdateCallable implements Callable<Integer> {

    public final FormInputValueDao formInputValueDao;

    public final FormInputValue formInputValue;

    public FormInputValueUpdateCallable(FormInputValueDao formInputValueDao, FormInputValue formInputValue) {
        this.formInputValueDao = formInputValueDao;
        this.formInputValue = formInputValue;
    }

    @Override
    public final Integer call() throws Exception {
        ISpan parentSpan = Sentry.getSpan();
        ISpan span = null;
        if (parentSpan != null) {
            span = parentSpan.startChild("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.content.component.form.FormInputValueDao");
        }

        FormInputValueDao dao = this.formInputValueDao;
        RoomDatabase db = dao.__db;
        db.beginTransaction();
        Integer updated;
        try {
            // handle returns the number of rows the UPDATE changed, so 0 means no row matched this
            // id.
            updated = dao.__updateAdapterOfFormInputValue.handle(this.formInputValue);
            db.setTransactionSuccessful();
            if (span != null) {
                span.setStatus(SpanStatus.OK);
            }
        } finally {
            // Reached on success and failure alike; if the success mark was not set, ending the
            // transaction rolls the update back.
            db.endTransaction();
            if (span != null) {
                span.finish();
            }
        }
        return updated;
    }
}
