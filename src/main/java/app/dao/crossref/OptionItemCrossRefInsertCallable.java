/*
 * Inserts one entry–option link in its own transaction, traced as a child span when one can be
 * started. The DAO's insert() builds it, and CoroutinesRoom.execute calls call(). The Long
 * returned is the new row id, or -1 when INSERT OR IGNORE skipped an existing pair.
 */
package app.dao.crossref;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import app.database.DatabaseOptionItemCrossRef;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

public final class OptionItemCrossRefInsertCallable implements Callable {
    public final OptionItemCrossRefDaoImpl dao;
    public final DatabaseOptionItemCrossRef entity;

    public OptionItemCrossRefInsertCallable(OptionItemCrossRefDaoImpl optionItemCrossRefDaoImpl, DatabaseOptionItemCrossRef databaseOptionItemCrossRef) {
        this.dao = optionItemCrossRefDaoImpl;
        this.entity = databaseOptionItemCrossRef;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        ISpan parentSpan = Sentry.getSpan();
        // Stays null with no active parent span, which turns the later tracing calls into no-ops.
        ISpan span = parentSpan != null ? parentSpan.startChild("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.crossReference.OptionItemCrossRefDao") : null;
        RoomDatabase roomDatabase = this.dao.database;
        roomDatabase.beginTransaction();
        try {
            Long id = this.dao.insertionAdapter.insertAndReturnId(this.entity);
            // Marks the transaction for commit only after the insert returned without throwing.
            roomDatabase.setTransactionSuccessful();
            if (span != null) {
                span.setStatus(SpanStatus.OK);
            }
            return id;
        } finally {
            // Ends the transaction on every path; without the success mark it rolls back.
            roomDatabase.endTransaction();
            if (span != null) {
                span.finish();
            }
        }
    }
}
