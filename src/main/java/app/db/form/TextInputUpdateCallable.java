/*
 * Updates one TextInput in its own Room transaction through the DAO's update adapter and returns
 * how many rows changed. When a parent span exists, the work runs inside a Sentry child span.
 */
package app.db.form;

import io.sentry.ISpan;
import io.sentry.SpanStatus;
import io.sentry.Sentry;

import java.util.concurrent.Callable;

import androidx.room.RoomDatabase;
import app.database.form.TextInput;

public final class TextInputUpdateCallable implements Callable<Integer> {
    public final TextInputDao textInputDao;
    public final TextInput textInput;

    public TextInputUpdateCallable(TextInputDao textInputDao, TextInput textInput) {
        this.textInputDao = textInputDao;
        this.textInput = textInput;
    }

    @Override
    public final Integer call() throws Exception {
        ISpan parentSpan = Sentry.getSpan();
        ISpan span = null;
        if (parentSpan != null) {
            span = parentSpan.startChild("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.content.component.form.TextInputDao");
        }

        TextInputDao dao = this.textInputDao;
        RoomDatabase db = dao.__db;
        db.beginTransaction();
        Integer updated;
        try {
            // handle returns the affected row count: 0 when no row has this id and
            // parentSectionId.
            updated = dao.__updateAdapterOfTextInput.handle(this.textInput);
            db.setTransactionSuccessful();
            if (span != null) {
                span.setStatus(SpanStatus.OK);
            }
        } finally {
            // Runs on success and failure alike; without the success mark the update is rolled
            // back, and the span is finished either way.
            db.endTransaction();
            if (span != null) {
                span.finish();
            }
        }
        return updated;
    }
}
