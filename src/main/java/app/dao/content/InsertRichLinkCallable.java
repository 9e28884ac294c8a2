/*
 * Inserts one rich link through RichLinkInsertAdapter, whose statement is INSERT OR IGNORE, inside
 * a Room transaction, for RichLinkDao_Impl.insert. A Sentry child span wraps the work when a
 * parent span exists, and it is marked OK only after a successful insert. The transaction is ended
 * and the span finished in finally.
 */
package app.dao.content;

import androidx.room.RoomDatabase;
import app.database.entity.DatabaseRichLink;
import io.sentry.SpanStatus;
import io.sentry.ISpan;
import io.sentry.Sentry;

import java.util.concurrent.Callable;

public final class InsertRichLinkCallable implements Callable {
    public final RichLinkDao_Impl dao;
    public final DatabaseRichLink link;

    public InsertRichLinkCallable(RichLinkDao_Impl richLinkDao_Impl, DatabaseRichLink databaseRichLink) {
        this.dao = richLinkDao_Impl;
        this.link = databaseRichLink;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        // span stays null when Sentry.getSpan() returns null, and both span calls below are then skipped.
        ISpan parentSpan = Sentry.getSpan();
        ISpan span;
        if (parentSpan != null) {
            span = parentSpan.startChild("db.sql.room",
                    "com.salesforce.android.smi.core.internal.data.local.dao.content.component.RichLinkDao");
        } else {
            span = null;
        }
        RichLinkDao_Impl richLinkDao_Impl = this.dao;
        RoomDatabase roomDatabase = richLinkDao_Impl.database;
        roomDatabase.beginTransaction();
        try {
            // Because the statement ignores conflicts, a row that breaks a constraint is skipped
            // rather than raising, and the returned id is then -1, not an exception.
            Long valueOf = Long.valueOf(richLinkDao_Impl.insertAdapter.insertAndReturnId(this.link));
            roomDatabase.setTransactionSuccessful();
            if (span != null) {
                span.setStatus(SpanStatus.OK);
            }
            return valueOf;
        } finally {
            // A thrown exception reaches this point before setTransactionSuccessful, so the
            // transaction rolls back.
            roomDatabase.endTransaction();
            if (span != null) {
                span.finish();
            }
        }
    }
}
