/*
 * Inserts a list of notification tokens in one Room transaction and returns their row ids as a
 * List<Long>. When Sentry has an active span, the insert is traced as a child span.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import conversationinput.DatabaseNotificationToken;
import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.List;
import java.util.concurrent.Callable;

public final class NotificationTokenListInserter implements Callable {
    public final NotificationTokenDao_Impl tmp0;
    public final List<DatabaseNotificationToken> tokens;

    public NotificationTokenListInserter(NotificationTokenDao_Impl notificationTokenDao_Impl, List<DatabaseNotificationToken> list) {
        this.tmp0 = notificationTokenDao_Impl;
        this.tokens = list;
    }

    @Override
    public final Object call() throws Exception {
        ISpan parentSpan = Sentry.getSpan();
        ISpan span = null;
        if (parentSpan != null) {
            span = parentSpan.startChild("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.NotificationTokenDao");
        }
        RoomDatabase appDatabase = this.tmp0.database;
        // One transaction covers the whole list, so an exception on any token rolls back every
        // token inserted before it.
        appDatabase.beginTransaction();
        try {
            List<Long> fromProvider =  this.tmp0
                    .tokenInsertAdapter
                    .insertAndReturnIdsList(this.tokens);
            appDatabase.setTransactionSuccessful();
            if (span != null) {
                span.setStatus(SpanStatus.OK);
            }
            return fromProvider;
        } finally {
            // endTransaction runs in finally on both success and failure, and the span is finished
            // there too; it keeps OK status only for a committed batch.
            appDatabase.endTransaction();
            if (span != null) {
                span.finish();
            }
        }
    }
}
