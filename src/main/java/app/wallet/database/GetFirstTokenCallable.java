/*
 * Runs a prepared Room query and returns the first row as a VcnWalletToken, or null when the
 * result is empty; any later rows are ignored. It traces under any active Sentry span, then closes
 * the cursor and finishes the span in finally, and leaves releasing the RoomSQLiteQuery to
 * finalize().
 */
package app.wallet.database;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import io.sentry.ISpan;
import io.sentry.Sentry;

import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class GetFirstTokenCallable implements Callable<VcnWalletToken> {
    public final GooglePayTokensDaoImpl dao;
    public final RoomSQLiteQuery statement;

    public GetFirstTokenCallable(GooglePayTokensDaoImpl googlePayTokensDaoImpl, RoomSQLiteQuery query) {
        this.dao = googlePayTokensDaoImpl;
        this.statement = query;
    }

    @Override
    public void finalize() {
        this.statement.release();
    }

    @Override
    public VcnWalletToken call() {
        // Trace the query as a child of the current Sentry span, if there is one.
        ISpan parentSpan = Sentry.getSpan();
        ISpan span;
        if (parentSpan != null) {
            span = parentSpan.startChild("db.sql.room", "com.eldarix.network.database.GooglePayTokensDao");
        } else {
            span = null;
        }
        Cursor _cursor = DBUtil.query(this.dao.database, this.statement, false);
        try {
            // Both column lookups throw on a missing column, even when the result has no rows.
            int _cursorIndexOfVcnAri = CursorUtil.getColumnIndexOrThrow(_cursor, "vcnAri");
            int _cursorIndexOfWalletToken = CursorUtil.getColumnIndexOrThrow(_cursor, "walletToken");
            // Stays null when moveToFirst finds no row, so an empty result returns null instead of
            // throwing.
            VcnWalletToken _result = null;
            if (_cursor.moveToFirst()) {
                _result = new VcnWalletToken(_cursor.getString(_cursorIndexOfVcnAri), _cursor.getString(_cursorIndexOfWalletToken));
            }
            return _result;
        } finally {
            _cursor.close();
            if (span != null) {
                span.finish();
            }
        }
    }
}
