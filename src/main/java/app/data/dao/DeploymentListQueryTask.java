/*
 * Serves getAllDeployments as its read task outside a transaction. It owns the pooled
 * RoomSQLiteQuery it is given and returns it to the pool when done. Rows are mapped by column
 * name, so column order in the table does not matter.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import conversationinput.DatabaseDeployment;

import io.sentry.ISpan;
import io.sentry.Sentry;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

/**
 * Reads every row of the given query into DatabaseDeployment objects; an empty result gives an empty list,
 * never null.
 */
public final class DeploymentListQueryTask implements Callable {
  public final DeploymentDaoImpl dao;

  public final RoomSQLiteQuery query;

  public DeploymentListQueryTask(DeploymentDaoImpl dao, RoomSQLiteQuery query) {
    this.dao = dao;
    this.query = query;
  }

  @Override
  public List call() throws Exception {
    final ISpan _sentry_tx = Sentry.getSpan();
    final ISpan _sentry_span = _sentry_tx != null ? _sentry_tx.startChild("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.DeploymentDao") : null;
    // False means the cursor is used as returned rather than copied into memory first.
    final Cursor _cursor = DBUtil.query(this.dao.__db, query, false);
    try {
      // This throws if the column is absent from the result, so a schema mismatch fails here
      // instead of reading the wrong column.
      final int _cursorIndexOfDeveloperName = CursorUtil.getColumnIndexOrThrow(_cursor, "developerName");
      final int _cursorIndexOfOrganizationId = CursorUtil.getColumnIndexOrThrow(_cursor, "organizationId");
      // The list is sized to the row count so it does not grow while filling.
      final List _result = new ArrayList(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _tmpDeveloperName;
        _tmpDeveloperName = _cursor.getString(_cursorIndexOfDeveloperName);
        final String _tmpOrganizationId;
        _tmpOrganizationId = _cursor.getString(_cursorIndexOfOrganizationId);
        final DatabaseDeployment _item = new DatabaseDeployment(_tmpDeveloperName,_tmpOrganizationId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      if (_sentry_span != null) {
        _sentry_span.finish();
      }
      // The query is released last, after the cursor is closed. It must not be used after release,
      // because the pool may hand it out again.
      query.release();
    }
  }
}
