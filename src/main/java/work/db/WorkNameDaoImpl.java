/*
 * Room data access for WorkName: insert stores a name-to-work-spec link in a transaction, and
 * getNamesForWorkSpecId lists the names tied to one work spec id. Each call opens a Sentry child
 * span when one is active and finishes it in a finally block.
 */
package work.db;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import androidx.work.impl.WorkDatabase_Impl;

import io.sentry.SpanStatus;
import io.sentry.Sentry;

import java.util.ArrayList;

public final class WorkNameDaoImpl implements WorkNameDao {
  public final WorkDatabase_Impl __db;

  public final WorkNameInsertAdapter __insertionAdapterOfWorkName;

  public WorkNameDaoImpl(WorkDatabase_Impl database) {
    this.__db = database;
    this.__insertionAdapterOfWorkName = new WorkNameInsertAdapter(database);
  }

  @Override
  public void insert(final WorkName WorkName) {
    final io.sentry.ISpan _parent = Sentry.getSpan();
    final io.sentry.ISpan _span = _parent != null ? _parent.startChild("db.sql.room", "androidx.work.impl.model.WorkNameDao") : null;
    this.__db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter uses INSERT OR IGNORE, so a conflicting row is skipped without error and the
      // transaction still commits.
      __insertionAdapterOfWorkName.insert(WorkName);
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
  public ArrayList<String> getNamesForWorkSpecId(final String workSpecId) {
    final io.sentry.ISpan _parent = Sentry.getSpan();
    final io.sentry.ISpan _span = _parent != null ? _parent.startChild("db.sql.room", "androidx.work.impl.model.WorkNameDao") : null;
    final String _sql = "SELECT name FROM workname WHERE work_spec_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds SQL NULL, and since NULL never compares equal in SQL, the query then returns
    // an empty list.
    if (workSpecId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, workSpecId);
    }
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Sized from the row count; an unmatched id yields an empty list, never null, and a NULL
      // name is added as a null element.
      final ArrayList<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      if (_span != null) {
        _span.finish();
      }
      // Released last, after the cursor is closed, so the pooled query can be reused.
      _statement.release();
    }
  }
}
