/*
 * Inserts a list of form errors in one Room transaction and returns their row ids. Either all rows
 * are written or, on an exception, none are. A Sentry child span brackets the work when a parent
 * span is active, and it is finished in finally whether or not the insert succeeded.
 */
package app.db.form;

import io.sentry.SpanStatus;
import io.sentry.ISpan;
import io.sentry.Sentry;

import java.util.List;
import java.util.concurrent.Callable;

public final class FormErrorInsertListCallable implements Callable {
    public final FormErrorDao dao;
    public final List errors;

    public FormErrorInsertListCallable(FormErrorDao formErrorDao, List list) {
        this.dao = formErrorDao;
        this.errors = list;
    }

    @Override
    public final Object call() throws Exception {
        ISpan parentSpan = Sentry.getSpan();
        // span stays null when Sentry.getSpan() returns null, so each later span call checks for it.
        ISpan span = parentSpan != null ? parentSpan.startChild("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.content.component.form.FormErrorDao") : null;
        FormErrorDao formErrorDao = this.dao;
        androidx.room.RoomDatabase roomDatabase = formErrorDao.database;
        roomDatabase.beginTransaction();
        List<Long> insertAndReturnIdsList;
        try {
            // The returned ids follow the list's order, with -1 for each row skipped by INSERT OR
            // IGNORE. An empty list yields an empty list.
            insertAndReturnIdsList = formErrorDao.insertAdapter.insertAndReturnIdsList(this.errors);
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
        return insertAndReturnIdsList;
    }
}
