/*
 * Runs a prepared statement against the DAO's database inside a Sentry child span when a parent
 * span exists, and builds models from the state, time_to_live and last_seen columns. The cursor
 * and span are closed on every path, while the statement is released only when this object is
 * finalized.
 */
package app.mivevan;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import app.converters.DateConversions;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import io.sentry.ISpan;
import io.sentry.Sentry;

import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.Callable;

/**
 * Runs the prepared Room statement and maps each row to a AlveVioDbModel. If no rows match, the
 * result is an empty list.
 */
public final class AlveVioQuery implements Callable {
    public final AlveVioDaoImpl dao;
    public final RoomSQLiteQuery statement;

    public AlveVioQuery(AlveVioDaoImpl alveVioDaoImpl, RoomSQLiteQuery statement) {
        this.dao = alveVioDaoImpl;
        this.statement = statement;
    }

    @Override
    public final Object call() {
        // When no span is active, no child span is started and the query runs without timing.
        ISpan parentSpan = Sentry.getSpan();
        ISpan span;
        if (parentSpan != null) {
            span = parentSpan.startChild("db.sql.room", "com.eldarix.superapp.implementation.mivevan.AlveVioDAO");
        } else {
            span = null;
        }
        Cursor cursor = DBUtil.query(this.dao.getDb(), this.statement, false);
        try {
            // Column indexes are resolved once before the loop, so a result that lacks any of the
            // three columns fails with an exception before any row is read.
            int stateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "state");
            int timeToLiveIndex = CursorUtil.getColumnIndexOrThrow(cursor, "time_to_live");
            int lastSeenIndex = CursorUtil.getColumnIndexOrThrow(cursor, "last_seen");
            ArrayList<AlveVioDbModel> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                String state = cursor.getString(stateIndex);
                long timeToLive = cursor.getLong(timeToLiveIndex);
                // A NULL last_seen, or a converter that returns null, reaches the throw below and
                // aborts the whole read; rows already built are discarded.
                Date date = DateConversions.toDate(cursor.isNull(lastSeenIndex) ? null : Long.valueOf(cursor.getLong(lastSeenIndex)));
                if (date != null) {
                    arrayList.add(new AlveVioDbModel(state, timeToLive, date));
                } else {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                }
            }
            return arrayList;
        } finally {
            cursor.close();
            if (span != null) {
                span.finish();
            }
        }
    }

    @Override
    public final void finalize() {
        // Release is deferred to finalization, so call() may run more than once on the same
        // statement.
        this.statement.release();
    }
}
