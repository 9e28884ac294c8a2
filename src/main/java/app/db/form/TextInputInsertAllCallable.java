/*
 * Inserts a list of TextInput rows in one Room transaction through the DAO's insert adapter and
 * returns their ids in list order. When a parent span is active, the work is recorded as a Sentry
 * child span.
 */
package app.db.form;

import io.sentry.ISpan;
import io.sentry.SpanStatus;
import io.sentry.Sentry;

import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.RoomDatabase;
import app.database.form.TextInput;

public final class TextInputInsertAllCallable implements Callable<List<Long>> {
    public final TextInputDao textInputDao;
    public final List<TextInput> textInputs;

    public TextInputInsertAllCallable(TextInputDao textInputDao, List<TextInput> textInputs) {
        this.textInputDao = textInputDao;
        this.textInputs = textInputs;
    }

    @Override
    public final List<Long> call() throws Exception {
        // Returns null when no span is active, in which case tracing is simply skipped.
        ISpan parentSpan = Sentry.getSpan();
        ISpan span = null;
        if (parentSpan != null) {
            span = parentSpan.startChild("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.content.component.form.TextInputDao");
        }

        TextInputDao dao = this.textInputDao;
        RoomDatabase db = dao.__db;
        db.beginTransaction();
        List<Long> ids;
        // An exception here skips the success mark, so endTransaction in finally rolls back every
        // row of the list and the span finishes without OK.
        try {
            ids = dao.__insertAdapterOfTextInput.insertAndReturnIdsList(this.textInputs);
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
