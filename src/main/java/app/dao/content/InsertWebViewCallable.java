/*
 * Inserts one web view row through ComponentDaoImpl's insertCallback inside a Room transaction,
 * and returns the row id. A Sentry child span labelled db.sql.room wraps the call when a parent
 * span exists, and it is set to OK only after the insert returns. The transaction is ended and the
 * span finished in finally.
 */
package app.dao.content;

import androidx.room.RoomDatabase;
import app.database.entity.DatabaseWebView;
import io.sentry.SpanStatus;
import io.sentry.ISpan;
import io.sentry.Sentry;

import java.util.concurrent.Callable;

public final class InsertWebViewCallable implements Callable {
    public final ComponentDaoImpl dao;
    public final DatabaseWebView webView;

    public InsertWebViewCallable(ComponentDaoImpl componentDaoImpl, DatabaseWebView databaseWebView) {
        this.dao = componentDaoImpl;
        this.webView = databaseWebView;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        // span stays null when Sentry.getSpan() returns null; both span calls are then skipped.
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
        // The transaction is opened before the try so that the finally block can close it; a
        // failure inside the try skips setTransactionSuccessful and rolls back.
        roomDatabase.beginTransaction();
        try {
            // insertCallback belongs to ComponentDaoImpl; its long result is boxed because call()
            // returns Object.
            Long valueOf = Long.valueOf(componentDaoImpl.insertCallback.insertAndReturnId(this.webView));
            roomDatabase.setTransactionSuccessful();
            if (span != null) {
                span.setStatus(SpanStatus.OK);
            }
            return valueOf;
        } finally {
            roomDatabase.endTransaction();
            if (span != null) {
                span.finish();
            }
        }
    }
}
