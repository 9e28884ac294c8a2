/*
 * Inserts a list of web views in one Room transaction through ComponentDaoImpl's insertCallback,
 * returning the list of row ids. A Sentry child span wraps the batch when a parent span exists,
 * and it is marked OK only after the whole list has been inserted.
 */
package app.dao.content;

import androidx.room.RoomDatabase;
import io.sentry.SpanStatus;
import io.sentry.ISpan;
import io.sentry.Sentry;

import java.util.List;
import java.util.concurrent.Callable;

public final class InsertWebViewsCallable implements Callable {
    public final ComponentDaoImpl dao;
    public final List webViews;

    public InsertWebViewsCallable(ComponentDaoImpl componentDaoImpl, List list) {
        this.dao = componentDaoImpl;
        this.webViews = list;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        // span stays null when Sentry.getSpan() returns null.
        ISpan parentSpan = Sentry.getSpan();
        ISpan span;
        if (parentSpan != null) {
            span = parentSpan.startChild("db.sql.room",
                    "com.salesforce.android.smi.core.internal.data.local.dao.content.component.WebViewDao");
        } else {
            span = null;
        }
        ComponentDaoImpl componentDaoImpl = this.dao;
        RoomDatabase roomDatabase = componentDaoImpl.database;
        roomDatabase.beginTransaction();
        try {
            // The returned ids follow the input order, one per item, so callers can match each id
            // to its web view by index.
            List<Long> insertAndReturnIdsList = componentDaoImpl.insertCallback.insertAndReturnIdsList(this.webViews);
            roomDatabase.setTransactionSuccessful();
            if (span != null) {
                span.setStatus(SpanStatus.OK);
            }
            return insertAndReturnIdsList;
        } finally {
            // A failure part way through leaves the transaction unmarked, so this discards the
            // rows that were already inserted.
            roomDatabase.endTransaction();
            if (span != null) {
                span.finish();
            }
        }
    }
}
