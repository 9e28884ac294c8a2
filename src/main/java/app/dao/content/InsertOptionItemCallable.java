/*
 * Inserts one option item as a Callable that OptionItemDao_Impl.insert hands to
 * CoroutinesRoom.execute. call() opens a Sentry child span under the current span when there is
 * one, runs the DAO's insert adapter inside a Room transaction, and marks the span OK only once
 * the insert has returned. The finally block ends the transaction and then finishes the span, and
 * the boxed row id becomes the result.
 */
package app.dao.content;

import androidx.room.RoomDatabase;
import app.database.entity.DatabaseOptionItem;
import io.sentry.SpanStatus;
import io.sentry.ISpan;
import io.sentry.Sentry;

import java.util.concurrent.Callable;

public final class InsertOptionItemCallable implements Callable {
    public final OptionItemDao_Impl dao;
    public final DatabaseOptionItem item;

    public InsertOptionItemCallable(OptionItemDao_Impl optionItemDao_Impl, DatabaseOptionItem databaseOptionItem) {
        this.dao = optionItemDao_Impl;
        this.item = databaseOptionItem;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        // Tracing is optional: when Sentry.getSpan() returns null, span stays null and both span calls
        // below are skipped.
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
        // beginTransaction sits before the try so that endTransaction in finally always pairs with
        // an open transaction; if insertAndReturnId throws, setTransactionSuccessful is skipped
        // and endTransaction rolls the insert back.
        roomDatabase.beginTransaction();
        try {
            // The row id is boxed into a Long because Callable returns an Object; SQLite reports
            // -1 when no row was written.
            Long valueOf = Long.valueOf(optionItemDao_Impl.insertAdapter.insertAndReturnId(this.item));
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
