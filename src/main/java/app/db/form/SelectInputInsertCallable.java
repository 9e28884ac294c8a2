/*
 * Returns the row id of one DatabaseSelectInput written through SelectInputDao.insertAdapter;
 * SelectInputDao.insert hands this callable to CoroutinesRoom.execute.
 */
package app.db.form;

import androidx.room.RoomDatabase;
import app.database.form.DatabaseSelectInput;
import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.concurrent.Callable;

/**
 * Inserts one DatabaseSelectInput in its own transaction. It is traced as a Sentry child span only when a
 * span is already active.
 */
public final class SelectInputInsertCallable implements Callable<Long> {
    public final SelectInputDao dao;
    public final DatabaseSelectInput entity;

    public SelectInputInsertCallable(SelectInputDao dao, DatabaseSelectInput entity) {
        this.dao = dao;
        this.entity = entity;
    }

    @Override
    public Long call() throws Exception {
        ISpan parentSpan = Sentry.getSpan();
        ISpan span;
        if (parentSpan != null) {
            // The operation "db.sql.room" and the DAO-name description are the same as in the
            // other SelectInputDao callables.
            span = parentSpan.startChild("db.sql.room",
                    "com.salesforce.android.smi.core.internal.data.local.dao.content.component.form.SelectInputDao");
        } else {
            span = null;
        }
        SelectInputDao dao = this.dao;
        RoomDatabase database = dao.database;
        database.beginTransaction();
        Long id;
        try {
            id = dao.insertAdapter.insertAndReturnId(entity);
            // This is set only after the insert returns, so a throwing insert leaves the
            // transaction unmarked and endTransaction rolls it back.
            database.setTransactionSuccessful();
            if (span != null) {
                span.setStatus(SpanStatus.OK);
            }
        } finally {
            // This runs in finally so the transaction always closes; the span is finished either
            // way but carries OK only on success.
            database.endTransaction();
            if (span != null) {
                span.finish();
            }
        }
        return id;
    }
}
