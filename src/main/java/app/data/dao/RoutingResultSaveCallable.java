/*
 * Updates one RoutingResult through the DAO's update adapter inside a transaction and returns the
 * number of rows changed. The Sentry child span is opened only under an active parent span, set to
 * OK after the success flag, and finished once the transaction ends.
 */
package app.data.dao;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.concurrent.Callable;

import chat.database.RoutingResult;

public final class RoutingResultSaveCallable implements Callable {
    public final RoutingResultDaoImpl dao;
    public final RoutingResult routingEntry;

    public RoutingResultSaveCallable(
            RoutingResultDaoImpl daoImpl,
            RoutingResult routingResult) {
        this.dao = daoImpl;
        this.routingEntry = routingResult;
    }

    @Override
    public Object call() throws Exception {
        ISpan parentSpan = Sentry.getSpan();
        ISpan span = parentSpan != null ? parentSpan.startChild("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.RoutingResultDao") : null;
        final androidx.room.RoomDatabase db = dao.database;
        db.beginTransaction();
        try {
            int result = dao.updateAdapter.handle(routingEntry);
            // Without this flag, endTransaction rolls the update back; it is skipped whenever
            // handle throws.
            db.setTransactionSuccessful();
            if (span != null) {
                span.setStatus(SpanStatus.OK);
            }
            return result;
        } finally {
            db.endTransaction();
            if (span != null) {
                span.finish();
            }
        }
    }
}
