/*
 * Runs the DAO's shared conversation statement with a timestamp and a UUID inside a transaction
 * and returns how many rows it changed. The statement is acquired from its SharedSQLiteStatement
 * before binding and released in an outer finally, so it goes back even when the transaction code
 * throws.
 */
package app.data.dao;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.UUID;
import java.util.concurrent.Callable;

import androidx.room.util.UUIDUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class ConversationDeleteCallable implements Callable {
    public final ConversationDaoImpl dao;
    public final long timestamp;
    public final UUID uuid;

    public ConversationDeleteCallable(
            ConversationDaoImpl daoImpl,
            long ts,
            UUID workId) {
        this.dao = daoImpl;
        this.timestamp = ts;
        this.uuid = workId;
    }

    @Override
    public Object call() throws Exception {
        ISpan parentSpan = Sentry.getSpan();
        ISpan span = parentSpan != null ? parentSpan.startChild("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.ConversationDao") : null;
        final androidx.room.SharedSQLiteStatement stmt = dao.conversationStatement;
        final androidx.room.RoomDatabase db = dao.database;
        final SupportSQLiteStatement statement = stmt.acquire();
        long ts = timestamp;
        // The timestamp is bound at positions 1 and 3, around the UUID, to match the parameter
        // order of the shared statement.
        statement.bindLong(1, ts);
        // UUIDUtil converts the UUID to bytes so it can be bound as a blob.
        statement.bindBlob(2, UUIDUtil.convertUUIDToByte(uuid));
        statement.bindLong(3, ts);
        Integer updated;
        try {
            db.beginTransaction();
            try {
                // executeUpdateDelete returns the number of affected rows, which becomes the
                // result.
                updated = statement.executeUpdateDelete();
                db.setTransactionSuccessful();
                if (span != null) {
                    span.setStatus(SpanStatus.OK);
                }
            } finally {
                db.endTransaction();
                if (span != null) {
                    span.finish();
                }
            }
        } finally {
            stmt.release(statement);
        }
        return updated;
    }
}
