/*
 * Runs the DAO's shared update statement once for a conversation entry and returns the number of
 * rows it changed. The work happens inside a Room transaction and, when Sentry has an active span,
 * under a child span. It borrows updateStatement from ConversationEntryDao2, binds four
 * parameters, executes the statement and then releases it for reuse.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.concurrent.Callable;

public final class ConversationEntryLookup implements Callable {
    public final ConversationEntryDao2 $tmp0;
    public final String $conversationId;
    public final Integer $sequence;
    public final String $entryId;

    public ConversationEntryLookup(ConversationEntryDao2 conversationEntryDao, String conversationId, Integer sequence, String entryId) {
        this.$tmp0 = conversationEntryDao;
        this.$conversationId = conversationId;
        this.$sequence = sequence;
        this.$entryId = entryId;
    }

    @Override
    public final Object call() throws Exception {
        ISpan parentSpan = Sentry.getSpan();
        ISpan span = null;
        if (parentSpan != null) {
            span = parentSpan.startChild("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.ConversationEntryDao");
        }
        SharedSQLiteStatement sharedSQLiteStatement = this.$tmp0.updateStatement;
        RoomDatabase appDatabase = this.$tmp0.database;
        SupportSQLiteStatement acquire = sharedSQLiteStatement.acquire();
        String conversationId = this.$conversationId;
        // conversationId and sequence are bound as SQL NULL when absent; sequence is widened from
        // int to long for bindLong, so 7 is bound as 7L.
        if (conversationId == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, conversationId);
        }
        Integer sequence = this.$sequence;
        if (sequence == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindLong(2, sequence.intValue());
        }
        // entryId fills both the third and the fourth placeholder, so the statement uses the same
        // value twice.
        acquire.bindString(3, this.$entryId);
        acquire.bindString(4, this.$entryId);
        try {
            appDatabase.beginTransaction();
            try {
                Integer valueOf = acquire.executeUpdateDelete();
                appDatabase.setTransactionSuccessful();
                if (span != null) {
                    span.setStatus(SpanStatus.OK);
                }
                return valueOf;
            } finally {
                appDatabase.endTransaction();
                if (span != null) {
                    span.finish();
                }
            }
        } finally {
            // The outer finally releases the acquired statement even if the transaction or the
            // update throws, so the shared statement can be acquired again.
            sharedSQLiteStatement.release(acquire);
        }
    }
}
