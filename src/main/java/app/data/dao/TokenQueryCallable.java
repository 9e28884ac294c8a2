/*
 * Runs the given query on the DAO's database and maps the first row's six columns into a
 * DatabaseNotificationToken. The status text is parsed back into AccountStatus. When a Sentry span
 * is active, the read is wrapped in a child span. The cursor is always closed and the
 * RoomSQLiteQuery released, so each query object serves one call only.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.room.RoomDatabase;

import conversationinput.DatabaseNotificationToken;

import account.status.AccountStatus;

import io.sentry.ISpan;
import io.sentry.Sentry;

import androidx.room.RoomSQLiteQuery;

import java.util.concurrent.Callable;

/**
 * Reads at most one row from the query it is given and maps it to a DatabaseNotificationToken, or returns
 * null when no row comes back.
 */
public final class TokenQueryCallable implements Callable {
    public final NotificationTokenDao_Impl dao;
    public final RoomSQLiteQuery query;

    public TokenQueryCallable(final NotificationTokenDao_Impl dao, final RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final Object call() throws Exception {
        final ISpan span = Sentry.getSpan();
        ISpan child;
        if (span != null) {
            child = span.startChild("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.NotificationTokenDao");
        }
        else {
            child = null;
        }
        DatabaseNotificationToken notificationToken;
        String string;
        final RoomDatabase database = this.dao.database;
        // The cursor must be closed on every path; the finally block below does that.
        final Cursor query = DBUtil.query(database, this.query, false);
        try {
            // Each lookup throws if the column is missing from the result, before any row is read.
            final int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "deviceId");
            final int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "deviceToken");
            final int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "appVersion");
            final int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "status");
            final int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "capabilitiesVersion");
            final int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "id");
            // Only the first row is read; with no rows the result is null, not an exception.
            if (query.moveToFirst()) {
                final String string2 = query.getString(columnIndexOrThrow);
                final String string3 = query.getString(columnIndexOrThrow2);
                // appVersion may be stored as NULL and is kept as null, while the other text
                // columns are read directly.
                if (!query.isNull(columnIndexOrThrow3)) {
                    string = query.getString(columnIndexOrThrow3);
                }
                else {
                    string = null;
                }
                final String string4 = query.getString(columnIndexOrThrow4);
                // Throws NullPointerException if the status column holds NULL.
                string4.getClass();
                AccountStatus accountStatus;
                // Matching is exact and case-sensitive: "Registered" gives Registered,
                // "Unregistered" gives Unregistered, and any other text, such as "registered",
                // throws IllegalArgumentException.
                if (!string4.equals("Registered")) {
                    if (!string4.equals("Unregistered")) {
                        throw new IllegalArgumentException("Can't convert value to enum, unknown value: ".concat(string4));
                    }
                    accountStatus = AccountStatus.Unregistered;
                }
                else {
                    accountStatus = AccountStatus.Registered;
                }
                // Constructor arguments follow the column order deviceId, deviceToken, appVersion,
                // status, capabilitiesVersion, id.
                notificationToken = new DatabaseNotificationToken(string2, string3, string, accountStatus, query.getString(columnIndexOrThrow5), query.getLong(columnIndexOrThrow6));
            }
            else {
                notificationToken = null;
            }
        }
        finally {
            // Close, span finish and release run in that order on every path; release returns the
            // query to Room's pool.
            query.close();
            if (child != null) {
                child.finish();
            }
            this.query.release();
        }
        return notificationToken;
    }
}
