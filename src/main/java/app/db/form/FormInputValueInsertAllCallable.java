/*
 * Inserts a list of FormInputValue rows in one Room transaction through the DAO's insert adapter
 * and returns their ids in list order. When a parent span is active, the work is timed as a Sentry
 * child span.
 */
package app.db.form;

import io.sentry.ISpan;
import io.sentry.SpanStatus;
import io.sentry.Sentry;

import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.RoomDatabase;
import app.database.form.FormInputValue;

public final class FormInputValueInsertAllCallable implements Callable<List<Long>> {

    public final FormInputValueDao formInputValueDao;
    public final List<FormInputValue> formInputValues;

    public FormInputValueInsertAllCallable(FormInputValueDao formInputValueDao, List<FormInputValue> formInputValues) {
        this.formInputValueDao = formInputValueDao;
        this.formInputValues = formInputValues;
    }

    @Override
    public final List<Long> call() throws Exception {
        // getSpan returns the currently active span or null; with null, no child span is created
        // and tracing is skipped.
        ISpan parentSpan = Sentry.getSpan();
        ISpan span = null;
        if (parentSpan != null) {
            span = parentSpan.startChild("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.content.component.form.FormInputValueDao");
        }

        FormInputValueDao dao = this.formInputValueDao;
        RoomDatabase db = dao.__db;
        db.beginTransaction();
        List<Long> ids;
        // If the adapter throws, setTransactionSuccessful and the OK status are skipped, so
        // endTransaction rolls the whole list back and the span ends without OK.
        try {
            ids = dao.__insertAdapterOfFormInputValue.insertAndReturnIdsList(this.formInputValues);
            db.setTransactionSuccessful();
            if (span != null) {
                span.setStatus(SpanStatus.OK);
            }
        } finally {
            db.endTransaction();
            if (span != null) {
                span.finish();
            }
        }
        return ids;
    }
}
