/*
 * Runs a prepared Room query against the GooglePayTokensDaoImpl's database and turns every row
 * into a VcnWalletToken built from the vcnAri and walletToken columns. call() traces the query
 * under any active Sentry span and maps all rows. In finally it closes the cursor and ends that
 * span. The RoomSQLiteQuery is released only in finalize(), not at the end of call().
 */
package app.wallet.database;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import io.sentry.ISpan;
import io.sentry.Sentry;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class GetAllTokensCallable implements Callable<List<VcnWalletToken>> {
    public final GooglePayTokensDaoImpl dao;
    public final RoomSQLiteQuery statement;

    public GetAllTokensCallable(GooglePayTokensDaoImpl googlePayTokensDaoImpl, RoomSQLiteQuery query) {
        this.dao = googlePayTokensDaoImpl;
        this.statement = query;
    }

    @Override
    public void finalize() {
        // Runs only when the garbage collector finalizes this object, so the statement stays held
        // until then.
        this.statement.release();
    }

    @Override
    public List<VcnWalletToken> call() {
        // Trace the query as a child of the current Sentry span, if there is one.
        ISpan parentSpan = Sentry.getSpan();
        ISpan span;
        if (parentSpan != null) {
            span = parentSpan.startChild("db.sql.room", "com.eldarix.network.database.GooglePayTokensDao");
        } else {
            span = null;
        }
        // The cursor opened here must be closed on every path, which the finally block below
        // guarantees.
        Cursor _cursor = DBUtil.query(this.dao.database, this.statement, false);
        try {
            // getColumnIndexOrThrow throws if a column is missing from the result, even before any
            // row is read; finally still closes the cursor and finishes the span.
            int _cursorIndexOfVcnAri = CursorUtil.getColumnIndexOrThrow(_cursor, "vcnAri");
            int _cursorIndexOfWalletToken = CursorUtil.getColumnIndexOrThrow(_cursor, "walletToken");
            // Sized to the row count; an empty result gives an empty list, never null.
            List<VcnWalletToken> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                String _tmpVcnAri = _cursor.getString(_cursorIndexOfVcnAri);
                _result.add(new VcnWalletToken(_tmpVcnAri, _cursor.getString(_cursorIndexOfWalletToken)));
            }
            return _result;
        } finally {
            _cursor.close();
            // span is null when no Sentry span was active, so only a started child span is
            // finished.
            if (span != null) {
                span.finish();
            }
        }
    }
}
