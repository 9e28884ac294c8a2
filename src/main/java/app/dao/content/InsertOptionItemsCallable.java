/*
 * Inserts a list of option items in a single Room transaction, as the Callable behind
 * OptionItemDao_Impl.insertList. call() wraps the work in an optional Sentry child span and sets
 * its status to OK only after every row has been inserted. If any insert throws, the whole batch
 * rolls back. The ids are returned in the same order as the input list.
 */
package app.dao.content;

import androidx.room.RoomDatabase;
import io.sentry.SpanStatus;
import io.sentry.ISpan;
import io.sentry.Sentry;

import java.util.List;
import java.util.concurrent.Callable;

public final class InsertOptionItemsCallable implements Callable {
    public final OptionItemDao_Impl dao;
    public final List items;

    public InsertOptionItemsCallable(OptionItemDao_Impl optionItemDao_Impl, List list) {
        this.dao = optionItemDao_Impl;
        this.items = list;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        // When Sentry.getSpan() returns null, span stays null and both span calls are skipped.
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
        roomDatabase.beginTransaction();
        try {
            // An empty input list gives an empty id list; a two-item list [x, y] gives [id of x,
            // id of y], with -1 at the place of any row that was not written.
            List<Long> insertAndReturnIdsList = optionItemDao_Impl.insertAdapter.insertAndReturnIdsList(this.items);
            roomDatabase.setTransactionSuccessful();
            if (span != null) {
                span.setStatus(SpanStatus.OK);
            }
            return insertAndReturnIdsList;
        } finally {
            // This runs on both paths; without a preceding setTransactionSuccessful it discards
            // every row inserted so far.
            roomDatabase.endTransaction();
            if (span != null) {
                span.finish();
            }
        }
    }
}
