/*
 * Room data access for WorkProgress with three writes: insert through an adapter, delete for one
 * work spec id, and deleteAll. The deletes reuse shared prepared statements created once in the
 * constructor; each call acquires its statement, runs it in a transaction and releases it in
 * finally so the next call can reuse it. Sentry child spans wrap every call when a span is active.
 */
package work.db;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.work.impl.WorkDatabase_Impl;

import io.sentry.SpanStatus;
import io.sentry.Sentry;

public final class WorkProgressDaoImpl implements WorkProgressDao {
  public final WorkDatabase_Impl __db;

  public final WorkProgressInsertAdapter __insertionAdapterOfWorkProgress;

  public final WorkProgressDeleteByIdQuery __preparedStmtOfDelete;

  public final WorkProgressDeleteAllQuery __preparedStmtOfDeleteAll;

  public WorkProgressDaoImpl(WorkDatabase_Impl database) {
    this.__db = database;
    this.__insertionAdapterOfWorkProgress = new WorkProgressInsertAdapter(database);
    // Created once per DAO and kept for its lifetime.
    this.__preparedStmtOfDelete = new WorkProgressDeleteByIdQuery(database);
    this.__preparedStmtOfDeleteAll = new WorkProgressDeleteAllQuery(database);
  }

  @Override
  public void insert(final WorkProgress progress) {
    final io.sentry.ISpan _parent = Sentry.getSpan();
    final io.sentry.ISpan _span = _parent != null ? _parent.startChild("db.sql.room", "androidx.work.impl.model.WorkProgressDao") : null;
    this.__db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfWorkProgress.insert(progress);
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
  public void delete(final String workSpecId) {
    final io.sentry.ISpan _parent = Sentry.getSpan();
    final io.sentry.ISpan _span = _parent != null ? _parent.startChild("db.sql.room", "androidx.work.impl.model.WorkProgressDao") : null;
    this.__db.assertNotSuspendingTransaction();
    // Acquired before the transaction starts and bound at once; a null id binds SQL NULL, which
    // matches no rows.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    if (workSpecId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, workSpecId);
    }
    __db.beginTransaction();
    try {
      _stmt.A();
      // Reached only if the statement call returns; on an exception endTransaction rolls the
      // delete back.
      __db.setTransactionSuccessful();
      if (_span != null) {
        _span.setStatus(SpanStatus.OK);
      }
    } finally {
      __db.endTransaction();
      if (_span != null) {
        _span.finish();
      }
      // Release runs even after a failure, so the shared statement is not left held.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    final io.sentry.ISpan _parent = Sentry.getSpan();
    final io.sentry.ISpan _span = _parent != null ? _parent.startChild("db.sql.room", "androidx.work.impl.model.WorkProgressDao") : null;
    this.__db.assertNotSuspendingTransaction();
    // Nothing to bind, since this statement deletes every row.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.A();
      __db.setTransactionSuccessful();
      if (_span != null) {
        _span.setStatus(SpanStatus.OK);
      }
    } finally {
      __db.endTransaction();
      if (_span != null) {
        _span.finish();
      }
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }
}
