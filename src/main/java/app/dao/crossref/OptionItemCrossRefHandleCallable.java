/*
 * Runs one update of an entry–option link inside a transaction and records it as a Sentry span.
 * The DAO's update() creates it, and CoroutinesRoom.execute calls call(). call returns the Integer
 * count from the DAO's update adapter.
 */
package app.dao.crossref;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import androidx.room.RoomDatabase;

import app.database.DatabaseOptionItemCrossRef;

import java.util.concurrent.Callable;

public final class OptionItemCrossRefHandleCallable implements Callable {
    public final OptionItemCrossRefDaoImpl dao;
    public final DatabaseOptionItemCrossRef entity;

    public OptionItemCrossRefHandleCallable(OptionItemCrossRefDaoImpl optionItemCrossRefDaoImpl, DatabaseOptionItemCrossRef databaseOptionItemCrossRef) {
        this.dao = optionItemCrossRefDaoImpl;
        this.entity = databaseOptionItemCrossRef;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        ISpan parentSpan = Sentry.getSpan();
        // Null without an active parent span, in which case the status and finish steps are
        // skipped.
        ISpan span = parentSpan != null ? parentSpan.startChild("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.crossReference.OptionItemCrossRefDao") : null;
        RoomDatabase roomDatabase = this.dao.database;
        roomDatabase.beginTransaction();
        try {
            int count = this.dao.updateAdapter.handle(this.entity);
            // If handle throws, this line is skipped and endTransaction rolls the transaction
            // back.
            roomDatabase.setTransactionSuccessful();
            if (span != null) {
                span.setStatus(SpanStatus.OK);
            }
            return Integer.valueOf(count);
        } finally {
            // Always ends the transaction and closes any span, whether handle succeeded or threw.
            roomDatabase.endTransaction();
            if (span != null) {
                span.finish();
            }
        }
    }
}
