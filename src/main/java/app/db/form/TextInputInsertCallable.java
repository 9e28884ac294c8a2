/*
 * Inserts one TextInput in its own Room transaction and returns the row id from the DAO's insert
 * adapter. The work is traced as a Sentry child span under any active span.
 */
package app.db.form;

import io.sentry.ISpan;
import io.sentry.SpanStatus;
import io.sentry.Sentry;

import java.util.concurrent.Callable;

import androidx.room.RoomDatabase;
import app.database.form.TextInput;

public final class TextInputInsertCallable implements Callable<Long> {
    public final TextInputDao textInputDao;
    public final TextInput textInput;

    public TextInputInsertCallable(TextInputDao textInputDao, TextInput textInput) {
        this.textInputDao = textInputDao;
        this.textInput = textInput;
    }

    @Override
    public final Long call() throws Exception {
        ISpan parentSpan = Sentry.getSpan();
        ISpan span = null;
        if (parentSpan != null) {
            // The op "db.sql.room" and the DAO's qualified name label the span.
            span = parentSpan.startChild("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.content.component.form.TextInputDao");
        }

        TextInputDao dao = this.textInputDao;
        RoomDatabase db = dao.__db;
        db.beginTransaction();
        Long id;
        try {
            id = dao.__insertAdapterOfTextInput.insertAndReturnId(this.textInput);
            // The transaction is marked successful only after the insert returns; if the insert
            // throws, endTransaction rolls back and the span ends without an OK status.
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
        return id;
    }
}
