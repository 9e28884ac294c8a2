/*
 * Updates one web view through ComponentDaoImpl's itemDao inside a Room transaction, returning its
 * int result boxed as an Integer. A Sentry child span labelled db.sql.room wraps the work when a
 * parent span exists, and it is set to OK only after the update returns. The transaction is ended
 * and the span finished in finally.
 */
package app.dao.content;

import androidx.room.RoomDatabase;
import app.database.entity.DatabaseWebView;
import io.sentry.SpanStatus;
import io.sentry.ISpan;
import io.sentry.Sentry;

import java.util.concurrent.Callable;

public final class UpdateWebViewCallable implements Callable {
    public final ComponentDaoImpl dao;
    public final DatabaseWebView webView;

    public UpdateWebViewCallable(ComponentDaoImpl componentDaoImpl, DatabaseWebView databaseWebView) {
        this.dao = componentDaoImpl;
        this.webView = databaseWebView;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        // span is null whenever Sentry.getSpan() returns null.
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
        // The transaction is begun before the try, so the finally block always has one to close;
        // if the call throws, it is rolled back.
        roomDatabase.beginTransaction();
        try {
            // The int from itemDao.handle is boxed because call() returns Object.
            int handle = componentDaoImpl.itemDao.handle(this.webView);
            roomDatabase.setTransactionSuccessful();
            if (span != null) {
                span.setStatus(SpanStatus.OK);
            }
            return Integer.valueOf(handle);
        } finally {
            roomDatabase.endTransaction();
            if (span != null) {
                span.finish();
            }
        }
    }
}
