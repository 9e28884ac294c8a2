/*
 * Inserts one routing work result under a transaction on the DAO's database and returns its row
 * id. The call is traced as a Sentry child span when a parent span is active.
 */
package app.data.dao;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import androidx.room.RoomDatabase;

import chat.database.RoutingWorkResult;

import java.util.concurrent.Callable;

public final class RoutingWorkInsertCallable implements Callable {
    public final RoutingWorkDaoImpl dao;

    public final RoutingWorkResult result;

    public RoutingWorkInsertCallable(RoutingWorkDaoImpl routingWorkDaoImpl, RoutingWorkResult routingWorkResult) {
        this.result = routingWorkResult;
        this.dao = routingWorkDaoImpl;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        ISpan parentSpan = Sentry.getSpan();
        ISpan span = null;
        if (parentSpan != null) {
            // The op and description strings only label the span and do not affect the database
            // work.
            span = parentSpan.startChild("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.RoutingWorkResultDao");
        }
        RoutingWorkDaoImpl routingworkdaoimpl = this.dao;
        RoomDatabase roomdatabase = routingworkdaoimpl.database;
        roomdatabase.beginTransaction();
        try {
            // Room returns the id as a Long, and -1 signals that no row was inserted.
            Long insertAndReturnId = routingworkdaoimpl.insertionAdapter.insertAndReturnId(this.result);
            roomdatabase.setTransactionSuccessful();
            if (span != null) {
                span.setStatus(SpanStatus.OK);
            }
            return insertAndReturnId;
        } finally {
            // The span is finished after endTransaction, so its timing includes the commit or
            // rollback.
            roomdatabase.endTransaction();
            if (span != null) {
                span.finish();
            }
        }
    }
}
