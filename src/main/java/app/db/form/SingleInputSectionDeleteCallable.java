/*
 * Applies the DAO's update adapter to one InputSection2 inside a Room transaction and returns how
 * many rows changed. A Sentry child span covers the work when a parent span is active, and this is
 * the callable behind the DAO's update method. The change commits only if handle returns normally.
 * The finally block ends the transaction, rolling back on an exception, and finishes the span
 * either way.
 */
package app.db.form;

import io.sentry.SpanStatus;
import io.sentry.ISpan;
import io.sentry.Sentry;

import java.util.concurrent.Callable;

import app.database.form.InputSection2;

public final class SingleInputSectionDeleteCallable implements Callable {
    public final SingleInputSectionDao dao;
    public final InputSection2 entity;

    public SingleInputSectionDeleteCallable(SingleInputSectionDao singleInputSectionDao, InputSection2 inputSection2) {
        this.dao = singleInputSectionDao;
        this.entity = inputSection2;
    }

    @Override
    public final Object call() throws Exception {
        ISpan parentSpan = Sentry.getSpan();
        ISpan span = parentSpan != null ? parentSpan.startChild("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.content.component.form.SingleInputSectionDao") : null;
        SingleInputSectionDao singleInputSectionDao = this.dao;
        androidx.room.RoomDatabase roomDatabase = singleInputSectionDao.database;
        roomDatabase.beginTransaction();
        try {
            int handle = singleInputSectionDao.updateAdapter.handle(this.entity);
            roomDatabase.setTransactionSuccessful();
            if (span != null) {
                span.setStatus(SpanStatus.OK);
            }
            // Zero means no row had the entity's sortOrder as its id. The boxed Integer is
            // returned after finally runs.
            return handle;
        } finally {
            roomDatabase.endTransaction();
            if (span != null) {
                span.finish();
            }
        }
    }
}
