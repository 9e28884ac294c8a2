/*
 * Updates one rich link through RichLinkUpdateAdapter inside a Room transaction and returns the
 * number of rows changed, for RichLinkDao_Impl.update. A Sentry child span wraps the call when a
 * parent span is active, and it is marked OK only on success. The transaction is ended and the
 * span finished in finally.
 */
package app.dao.content;

import androidx.room.RoomDatabase;
import app.database.entity.DatabaseRichLink;
import io.sentry.SpanStatus;
import io.sentry.ISpan;
import io.sentry.Sentry;

import java.util.concurrent.Callable;

public final class UpdateRichLinkCallable implements Callable {
    public final RichLinkDao_Impl dao;
    public final DatabaseRichLink link;

    public UpdateRichLinkCallable(RichLinkDao_Impl richLinkDao_Impl, DatabaseRichLink databaseRichLink) {
        this.dao = richLinkDao_Impl;
        this.link = databaseRichLink;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        // span is null whenever Sentry.getSpan() returns null.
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
            // The count is 1 when a row with the link's imageId exists and 0 when none does; an
            // UPDATE OR ABORT conflict throws instead.
            int handle = richLinkDao_Impl.updateAdapter.handle(this.link);
            roomDatabase.setTransactionSuccessful();
            if (span != null) {
                span.setStatus(SpanStatus.OK);
            }
            return Integer.valueOf(handle);
        } finally {
            // Reached with no setTransactionSuccessful when handle throws, so the change is rolled
            // back.
            roomDatabase.endTransaction();
            if (span != null) {
                span.finish();
            }
        }
    }
}
