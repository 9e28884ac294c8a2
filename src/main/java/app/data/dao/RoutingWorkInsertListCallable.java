/*
 * Inserts a batch of routing work results atomically: one transaction covers the whole list, so a
 * failure on any element rolls back the ones already written. The row ids are returned as a list,
 * with Sentry tracing when a parent span exists.
 */
package app.data.dao;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

public final class RoutingWorkInsertListCallable implements Callable {
    public final RoutingWorkDaoImpl dao;

    public final List results;

    public RoutingWorkInsertListCallable(RoutingWorkDaoImpl routingWorkDaoImpl, List list) {
        this.results = list;
        this.dao = routingWorkDaoImpl;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        ISpan parentSpan = Sentry.getSpan();
        ISpan span = null;
        if (parentSpan != null) {
            span = parentSpan.startChild("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.RoutingWorkResultDao");
        }
        RoutingWorkDaoImpl routingworkdaoimpl = this.dao;
        RoomDatabase roomdatabase = routingworkdaoimpl.database;
        roomdatabase.beginTransaction();
        try {
            // There is one id per element, in input order, and an empty list returns an empty
            // list.
            List insertAndReturnIdsList = routingworkdaoimpl.insertionAdapter.insertAndReturnIdsList(this.results);
            roomdatabase.setTransactionSuccessful();
            if (span != null) {
                // This line is reached only when every insert succeeded, so OK never marks a
                // partial batch.
                span.setStatus(SpanStatus.OK);
            }
            return insertAndReturnIdsList;
        } finally {
            roomdatabase.endTransaction();
            if (span != null) {
                span.finish();
            }
        }
    }
}
