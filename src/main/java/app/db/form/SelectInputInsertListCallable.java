/*
 * Inserts a list of DatabaseSelectInput rows inside one transaction and returns their ids;
 * SelectInputDao.insertList builds this callable and runs it through CoroutinesRoom.execute.
 */
package app.db.form;

import androidx.room.RoomDatabase;
import app.database.form.DatabaseSelectInput;
import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.List;
import java.util.concurrent.Callable;

public final class SelectInputInsertListCallable implements Callable<List<? extends Long>> {
    public final SelectInputDao dao;
    public final List<DatabaseSelectInput> entities;

    public SelectInputInsertListCallable(SelectInputDao dao, List<DatabaseSelectInput> entities) {
        this.dao = dao;
        this.entities = entities;
    }

    @Override
    public List<Long> call() throws Exception {
        ISpan parentSpan = Sentry.getSpan();
        ISpan span;
        if (parentSpan != null) {
            span = parentSpan.startChild("db.sql.room",
                    "com.salesforce.android.smi.core.internal.data.local.dao.content.component.form.SelectInputDao");
        } else {
            span = null;
        }
        SelectInputDao dao = this.dao;
        RoomDatabase database = dao.database;
        database.beginTransaction();
        List<Long> ids;
        try {
            // Returns one id per entity in list order, with -1 where OR IGNORE skipped a duplicate
            // key; an empty list commits nothing and returns an empty list.
            ids = dao.insertAdapter.insertAndReturnIdsList(entities);
            // This is reached only when every row was bound and executed; an exception earlier
            // rolls back the whole batch in endTransaction.
            database.setTransactionSuccessful();
            if (span != null) {
                span.setStatus(SpanStatus.OK);
            }
        } finally {
            database.endTransaction();
            if (span != null) {
                span.finish();
            }
        }
        return ids;
    }
}
