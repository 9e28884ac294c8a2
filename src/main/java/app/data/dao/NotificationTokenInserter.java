/*
 * Inserts one DatabaseNotificationToken through the DAO's tokenInsertAdapter inside a Room
 * transaction and returns the row id as a Long. When Sentry has an active span, the insert is
 * traced as a child span.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import conversationinput.DatabaseNotificationToken;
import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.concurrent.Callable;

public final class NotificationTokenInserter implements Callable {
    public final NotificationTokenDao_Impl tmp0;
    public final DatabaseNotificationToken token;

    public NotificationTokenInserter(NotificationTokenDao_Impl notificationTokenDao_Impl, DatabaseNotificationToken notificationToken) {
        this.tmp0 = notificationTokenDao_Impl;
        this.token = notificationToken;
    }

    @Override
    public final Object call() throws Exception {
        ISpan parentSpan = Sentry.getSpan();
        ISpan span = null;
        if (parentSpan != null) {
            span = parentSpan.startChild("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.NotificationTokenDao");
        }
        // The database and the adapter are both read from the DAO, so this task writes to
        // whichever database that DAO was built with.
        RoomDatabase appDatabase = this.tmp0.database;
        appDatabase.beginTransaction();
        try {
            Long fromProvider =  this.tmp0
                    .tokenInsertAdapter
                    .insertAndReturnId(this.token);
            // The write commits only because success is marked before endTransaction; an exception
            // skips this line, and endTransaction then rolls the insert back.
            appDatabase.setTransactionSuccessful();
            if (span != null) {
                span.setStatus(SpanStatus.OK);
            }
            return fromProvider;
        } finally {
            appDatabase.endTransaction();
            if (span != null) {
                span.finish();
            }
        }
    }
}
