/*
 * Inserts one FormErrorEntity inside a Room transaction and returns the new row id, wrapped in a
 * Sentry child span when a parent span exists. The transaction is opened before the insert and
 * committed only after the insert succeeds. It is always ended in finally, where the span is also
 * finished.
 */
package app.db.form;

import io.sentry.SpanStatus;
import io.sentry.ISpan;
import io.sentry.Sentry;

import java.util.concurrent.Callable;

import formerror.FormErrorEntity;

public final class FormErrorInsertCallable implements Callable {
    public final FormErrorDao dao;
    public final FormErrorEntity error;

    public FormErrorInsertCallable(FormErrorDao formErrorDao, FormErrorEntity formErrorEntity) {
        this.dao = formErrorDao;
        this.error = formErrorEntity;
    }

    @Override
    public final Object call() throws Exception {
        ISpan parentSpan = Sentry.getSpan();
        // span stays null when Sentry.getSpan() returns null, and every span call below is guarded for
        // that.
        ISpan span = parentSpan != null ? parentSpan.startChild("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.content.component.form.FormErrorDao") : null;
        FormErrorDao formErrorDao = this.dao;
        androidx.room.RoomDatabase roomDatabase = formErrorDao.database;
        roomDatabase.beginTransaction();
        Long valueOf;
        try {
            // insertAndReturnId gives the SQLite row id, or -1 when INSERT OR IGNORE skipped a
            // conflicting row.
            valueOf = formErrorDao.insertAdapter.insertAndReturnId(this.error);
            roomDatabase.setTransactionSuccessful();
            if (span != null) {
                span.setStatus(SpanStatus.OK);
            }
        } finally {
            roomDatabase.endTransaction();
            if (span != null) {
                span.finish();
            }
        }
        return valueOf;
    }
}
