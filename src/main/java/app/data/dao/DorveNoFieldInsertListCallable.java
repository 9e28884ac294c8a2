/*
 * Inserts a list of DatabaseDorveNoField rows in a single Room transaction and returns their ids,
 * traced as a child Sentry span when one is active.
 */
package app.data.dao;

import androidx.room.RoomDatabase;

import io.sentry.SpanStatus;
import io.sentry.ISpan;
import io.sentry.Sentry;

import java.util.List;
import java.util.concurrent.Callable;

public final class DorveNoFieldInsertListCallable implements Callable {
    public final DorveNoFieldDaoImpl daoImpl;
    public final List dorveNoFields;

    public DorveNoFieldInsertListCallable(DorveNoFieldDaoImpl dorveNoFieldDaoImpl, List list) {
        this.daoImpl = dorveNoFieldDaoImpl;
        this.dorveNoFields = list;
    }

    @Override
    public final Object call() throws Exception {
        SpanStatus status;
        ISpan parentSpan = Sentry.getSpan();
        ISpan span = null;
        if (parentSpan != null) {
            span = parentSpan.startChild("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.DorveNoFieldDao");
        }
        RoomDatabase database = this.daoImpl.database;
        database.beginTransaction();
        try {
            // All entities share one transaction, so a failure on any of them rolls back those
            // already inserted. The list holds one id per entity in input order, with -1 for rows
            // skipped by OR IGNORE.
            List<Long> directReturn = this.daoImpl.insertAdapter.insertAndReturnIdsList(this.dorveNoFields);
            database.setTransactionSuccessful();
            if (span != null) {
                status = SpanStatus.OK;
                span.setStatus(status);
            }
            return directReturn;
        } finally {
            // Runs whether or not the inserts succeeded, committing or rolling back, and then the
            // span is closed.
            database.endTransaction();
            if (span != null) {
                span.finish();
            }
        }
    }
}
