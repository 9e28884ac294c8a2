package app.analytics.chrono;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import app.converters.DateConversions;
import app.room.schema.CursorHelper;
import app.room.schema.QueryHelper;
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
    RoomDatabase database = dao.database;
    RoomSQLiteQuery sQLiteQuery = this.query;
    Cursor cursor = QueryHelper.query(database, sQLiteQuery, false);
    ArrayList arrayList;
    try {
      // Lookup by column name throws if the query does not select these columns.
      int columnIndexOrThrow = CursorHelper.columnIndexOrThrow(cursor, "key");
      int columnIndexOrThrow2 = CursorHelper.columnIndexOrThrow(cursor, "timestamp");
      int columnIndexOrThrow3 = CursorHelper.columnIndexOrThrow(cursor, "jsonData");
      int columnIndexOrThrow4 = CursorHelper.columnIndexOrThrow(cursor, "metadataJsonData");
      // The list is sized to the cursor's row count to avoid growth while rows are read.
      arrayList = new ArrayList<>(cursor.getCount());
      while (cursor.moveToNext()) {
        long key = cursor.getLong(columnIndexOrThrow);
        Date timestamp = DateConversions.toDate(cursor.isNull(columnIndexOrThrow2) ? null : Long.valueOf(cursor.getLong(columnIndexOrThrow2)));

        // A single row with a null timestamp aborts the whole load, and no partial list is
        // returned.
        if (timestamp == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
        }

        String jsonData = cursor.getString(columnIndexOrThrow3);
        // Only the metadata column is treated as optional here.
        String metadataJsonData = cursor.isNull(columnIndexOrThrow4) ? null : cursor.getString(columnIndexOrThrow4);

        arrayList.add(new ChronoEventEntity(key, jsonData, metadataJsonData, timestamp));
      }
    } finally {
      // The cursor is closed and the query released even on failure, so the query object cannot be
      // reused after call.
      cursor.close();
      if (span != null) {
        span.finish();
      }
      sQLiteQuery.release();
    }
    return arrayList;
  }
}
