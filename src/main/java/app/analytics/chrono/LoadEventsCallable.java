/*
 * Runs a prepared Room query against the chrono event table and maps each row to a
 * ChronoEventEntity, timing the read as a Sentry child span when a parent span exists. The cursor,
 * span and query are all closed or released in finally, so each callable works once: the query is
 * released after the first call.
 */
package app.analytics.chrono;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import app.converters.DateConversions;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import io.sentry.ISpan;
import io.sentry.Sentry;

import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.Callable;

public final class LoadEventsCallable implements Callable {
  public final ChronoEventDao dao;
  public final RoomSQLiteQuery query;

  public LoadEventsCallable(ChronoEventDao dao, RoomSQLiteQuery query) {
    this.dao = dao;
    this.query = query;
  }

  @Override
  public final Object call() {
    ISpan parentSpan = Sentry.getSpan();
    ISpan span;
    if (parentSpan != null) {
      span = parentSpan.startChild("db.sql.room", "com.eldarix.mobile.analytics.tracking.batching.ChronoEventsDao");
    } else {
      span = null;
    }
    RoomDatabase database = dao.get__db();
    RoomSQLiteQuery sQLiteQuery = this.query;
    Cursor cursor = DBUtil.query(database, sQLiteQuery, false);
    ArrayList arrayList;
    try {
      // Columns are found by name, so the query must select key, timestamp, jsonData and
      // metadataJsonData; a missing column throws before any row is read.
      int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "key");
      int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
      int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "jsonData");
      int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "metadataJsonData");
      // Sizing the list to the row count avoids regrowth; an empty result returns an empty list.
      arrayList = new ArrayList<>(cursor.getCount());
      while (cursor.moveToNext()) {
        long key = cursor.getLong(columnIndexOrThrow);
        // A stored NULL is passed to the converter as null; a null Date from it is rejected by the
        // next check.
        Date timestamp = DateConversions.toDate(cursor.isNull(columnIndexOrThrow2) ? null : Long.valueOf(cursor.getLong(columnIndexOrThrow2)));

        // Timestamp is required: one bad row aborts the whole load with IllegalStateException, and
        // finally still closes the cursor.
        if (timestamp == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
        }

        String jsonData = cursor.getString(columnIndexOrThrow3);
        // Metadata is optional and stays null when the column is NULL; jsonData is read without
        // such a check.
        String metadataJsonData = cursor.isNull(columnIndexOrThrow4) ? null : cursor.getString(columnIndexOrThrow4);

        arrayList.add(new ChronoEventEntity(key, timestamp, jsonData, metadataJsonData));
      }
    } finally {
      cursor.close();
      if (span != null) {
        span.finish();
      }
      // Releasing returns the query's bindings to Room's pool, so the same RoomSQLiteQuery must
      // not be run again.
      sQLiteQuery.release();
    }
    return arrayList;
  }
}
