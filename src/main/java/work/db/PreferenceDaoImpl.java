/*
 * Room data access for the Preference table: insert writes through an insertion adapter inside a
 * transaction, and getLongValue reads one long by key. Both open a Sentry child span when Sentry
 * has an active span and finish it in a finally block.
 */
package work.db;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import androidx.work.impl.WorkDatabase_Impl;

import io.sentry.SpanStatus;
import io.sentry.Sentry;

public final class PreferenceDaoImpl implements PreferenceDao {
  public final WorkDatabase_Impl __db;

  public final PreferenceInsertAdapter __insertionAdapterOfPreference;

  public PreferenceDaoImpl(WorkDatabase_Impl database) {
    this.__db = database;
    this.__insertionAdapterOfPreference = new PreferenceInsertAdapter(database);
  }

  @Override
  public void insert(final Preference preference) {
    // With no active span, _span stays null and every span call below is skipped.
    final io.sentry.ISpan _parent = Sentry.getSpan();
    final io.sentry.ISpan _span = _parent != null ? _parent.startChild("db.sql.room", "androidx.work.impl.model.PreferenceDao") : null;
    this.__db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPreference.insert(preference);
      // Marked successful only after the insert returns; if it throws, endTransaction rolls back
      // and the span gets no OK status.
      __db.setTransactionSuccessful();
      if (_span != null) {
        _span.setStatus(SpanStatus.OK);
      }
    } finally {
      __db.endTransaction();
      if (_span != null) {
        _span.finish();
      }
    }
  }

  @Override
  public Long getLongValue(final String key) {
    final io.sentry.ISpan _parent = Sentry.getSpan();
    final io.sentry.ISpan _span = _parent != null ? _parent.startChild("db.sql.room", "androidx.work.impl.model.PreferenceDao") : null;
    final String _sql = "SELECT long_value FROM Preference where `key`=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, key);
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final Long _result;
      // Only the first matching row is read; no row and a NULL long_value both give null.
      if (_cursor.moveToFirst()) {
        final Long _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(0);
        }
        _result = _tmp;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      if (_span != null) {
        _span.finish();
      }
      _statement.release();
    }
  }
}
