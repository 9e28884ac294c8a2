/*
 * Runs a routing work result update as a Callable. It starts an optional Sentry child span, opens
 * a transaction on the DAO's database, applies the update through handleAdapter and commits before
 * the transaction ends.
 */
package app.data.dao;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import androidx.room.RoomDatabase;

import chat.database.RoutingWorkResult;

import java.util.concurrent.Callable;

public final class RoutingWorkHandleCallable implements Callable {
    public final RoutingWorkDaoImpl dao;

    public final RoutingWorkResult result;

    public RoutingWorkHandleCallable(RoutingWorkDaoImpl routingWorkDaoImpl, RoutingWorkResult routingWorkResult) {
        this.result = routingWorkResult;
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
            // handle gives the number of rows the update touched, 0 if the result is not stored.
            int handle = routingworkdaoimpl.handleAdapter.handle(this.result);
            roomdatabase.setTransactionSuccessful();
            if (span != null) {
                span.setStatus(SpanStatus.OK);
            }
            // The int is autoboxed to an Integer to satisfy Callable's Object return.
            return handle;
        } finally {
            // The transaction ends even on failure, and if setTransactionSuccessful never ran, the
            // write rolls back.
            roomdatabase.endTransaction();
            if (span != null) {
                span.finish();
            }
        }
    }
}
