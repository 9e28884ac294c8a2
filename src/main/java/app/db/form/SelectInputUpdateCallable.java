/*
 * Updates one DatabaseSelectInput in its own transaction and returns the changed-row count;
 * SelectInputDao.update runs this callable through CoroutinesRoom.execute.
 */
package app.db.form;

import androidx.room.RoomDatabase;
import app.database.form.DatabaseSelectInput;
import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.concurrent.Callable;

public final class SelectInputUpdateCallable implements Callable<Integer> {
    public final SelectInputDao dao;
    public final DatabaseSelectInput entity;

    public SelectInputUpdateCallable(SelectInputDao dao, DatabaseSelectInput entity) {
        this.dao = dao;
        this.entity = entity;
    }

    @Override
    public Integer call() throws Exception {
        ISpan parentSpan = Sentry.getSpan();
        ISpan span;
        if (parentSpan != null) {
            // A child span is opened only under an existing Sentry span; with none, span stays
            // null and every span call is skipped.
            span = parentSpan.startChild("db.sql.room",
                    "com.salesforce.android.smi.core.internal.data.local.dao.content.component.form.SelectInputDao");
        } else {
            span = null;
        }
        SelectInputDao dao = this.dao;
        RoomDatabase database = dao.database;
        database.beginTransaction();
        try {
            // Zero means no row had this entity's id and parent section id; the transaction is
            // still successful and committed.
            int updated = dao.updateAdapter.handle(entity);
            database.setTransactionSuccessful();
            if (span != null) {
                span.setStatus(SpanStatus.OK);
            }
            // finally runs before the count is returned, so the transaction ends and the span
            // finishes first.
            return updated;
        } finally {
            database.endTransaction();
            if (span != null) {
                span.finish();
            }
        }
    }
}
