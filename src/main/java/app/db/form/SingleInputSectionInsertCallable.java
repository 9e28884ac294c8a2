/*
 * Inserts one InputSection2 in its own Room transaction and returns the new row id, timed by a
 * Sentry child span when a parent span is active. The insert commits only after insertAndReturnId
 * returns. The finally block always ends the transaction, rolling back on an exception, and
 * finishes the span, whose status is set to OK only on success.
 */
package app.db.form;

import io.sentry.SpanStatus;
import io.sentry.ISpan;
import io.sentry.Sentry;

import java.util.concurrent.Callable;

import app.database.form.InputSection2;

public final class SingleInputSectionInsertCallable implements Callable {
    public final SingleInputSectionDao dao;
    public final InputSection2 entity;

    public SingleInputSectionInsertCallable(SingleInputSectionDao singleInputSectionDao, InputSection2 inputSection2) {
        this.dao = singleInputSectionDao;
        this.entity = inputSection2;
    }

    @Override
    public final Object call() throws Exception {
        ISpan parentSpan = Sentry.getSpan();
        // span stays null when Sentry.getSpan() returns null, and every span call below is guarded for
        // that.
        ISpan span = parentSpan != null ? parentSpan.startChild("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.content.component.form.SingleInputSectionDao") : null;
        SingleInputSectionDao singleInputSectionDao = this.dao;
        androidx.room.RoomDatabase roomDatabase = singleInputSectionDao.database;
        roomDatabase.beginTransaction();
        Long valueOf;
        try {
            // The boxed Long is the SQLite row id of the inserted row, or -1 if SQLite inserted
            // nothing.
            valueOf = singleInputSectionDao.insertAdapter.insertAndReturnId(this.entity);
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
