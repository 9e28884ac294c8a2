/*
 * Updates one option item through the DAO's update adapter inside a Room transaction, returning
 * the count of changed rows for OptionItemDao_Impl.update. A Sentry child span wraps the work when
 * a parent span exists, and it is marked OK only after handle returns. The transaction is ended
 * and the span finished in finally.
 */
package app.dao.content;

import androidx.room.RoomDatabase;
import app.database.entity.DatabaseOptionItem;
import io.sentry.SpanStatus;
import io.sentry.ISpan;
import io.sentry.Sentry;

import java.util.concurrent.Callable;

public final class UpdateOptionItemCallable implements Callable {
    public final OptionItemDao_Impl dao;
    public final DatabaseOptionItem item;

    public UpdateOptionItemCallable(OptionItemDao_Impl optionItemDao_Impl, DatabaseOptionItem databaseOptionItem) {
        this.dao = optionItemDao_Impl;
        this.item = databaseOptionItem;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        // span stays null whenever Sentry.getSpan() returns null.
        ISpan parentSpan = Sentry.getSpan();
        ISpan span;
        if (parentSpan != null) {
            span = parentSpan.startChild("db.sql.room",
                    "com.salesforce.android.smi.core.internal.data.local.dao.content.component.OptionItemDao");
        } else {
            span = null;
        }
        OptionItemDao_Impl optionItemDao_Impl = this.dao;
        RoomDatabase roomDatabase = optionItemDao_Impl.database;
        // The transaction is opened before the try so that finally can close it; if handle throws,
        // setTransactionSuccessful is skipped and the update is rolled back.
        roomDatabase.beginTransaction();
        try {
            // handle returns the number of rows changed; 0 means no row had this item's optionId
            // and parentId.
            int handle = optionItemDao_Impl.updateAdapter.handle(this.item);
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
