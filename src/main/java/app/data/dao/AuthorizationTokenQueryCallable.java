/*
 * Runs a prepared Room query for the stored authorization token and maps the first cursor row, if
 * any, into a DatabaseAuthorizationToken, returning null when no row comes back. When a Sentry
 * span is active, the read is recorded as a child span. The finally block closes the cursor,
 * finishes the span and releases the query, whether mapping succeeds or throws.
 */
package app.data.dao;

import android.database.Cursor;

import io.sentry.ISpan;
import io.sentry.Sentry;

import java.util.concurrent.Callable;

import conversationinput.DatabaseAuthorizationToken;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

public final class AuthorizationTokenQueryCallable implements Callable {
    public final AuthorizationDao_Impl dao;
    public final RoomSQLiteQuery query;

    public AuthorizationTokenQueryCallable(
            AuthorizationDao_Impl daoImpl,
            RoomSQLiteQuery request) {
        this.dao = daoImpl;
        this.query = request;
    }

    @Override
    public Object call() throws Exception {
        ISpan parentSpan = Sentry.getSpan();
        ISpan span = parentSpan != null ? parentSpan.startChild("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.AuthorizationTokenDao") : null;
        final androidx.room.RoomDatabase db = dao.upsertToken;
        RoomSQLiteQuery statement = query;
        final Cursor cursor = DBUtil.query(db, statement, false);
        DatabaseAuthorizationToken result = null;
        try {
            // Columns are looked up by name first, so a missing column throws here instead of
            // reading the wrong field.
            int jwtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "jwt");
            int refreshTokenIndex = CursorUtil.getColumnIndexOrThrow(cursor, "refreshToken");
            int lastEventIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastEventId");
            int isAuthenticatedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isAuthenticated");
            if (cursor.moveToFirst()) {
                String jwt = cursor.getString(jwtIndex);
                String refreshToken = cursor.getString(refreshTokenIndex);
                String lastEventId = cursor.getString(lastEventIdIndex);
                // The flag is stored as an integer, and any non-zero value reads as true.
                boolean isAuthenticated = cursor.getInt(isAuthenticatedIndex) != 0;
                result = new DatabaseAuthorizationToken(jwt, refreshToken, lastEventId, isAuthenticated);
            }
            return result;
        } finally {
            cursor.close();
            if (span != null) {
                span.finish();
            }
            // Releasing the RoomSQLiteQuery returns it to Room's shared pool, so this callable
            // must not be run a second time.
            statement.release();
        }
    }
}
