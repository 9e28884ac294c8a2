/*
 * Room DAO implementation for the axp_experiment_data table, with each operation timed as a child
 * of the current Sentry span when one exists. Dates pass through DateConverters as Long
 * timestamps, and the unit type is stored as its enum ordinal. addAll, getAll and purge return
 * lazy Rx sources whose work runs only on subscription; deleteOld runs immediately on the calling
 * thread. Writes run inside a transaction, so a failure rolls back the whole statement or batch.
 */
package com.eldarix.experimentation.models

import app.featureflags2.IdentifierType


import android.database.Cursor

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement


import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.sentry.Sentry
import io.sentry.SpanStatus

import java.util.ArrayList
import java.util.Date
import java.util.concurrent.Callable

import androidx.sqlite.db.SupportSQLiteStatement


public class AXPExperimentsDao_Impl(
  __db: RoomDatabase,
) : AXPExperimentsDao {
  private val __db: RoomDatabase

  /**
   * Binds the eight columns in the same order as the column list in its INSERT statement; changing
   * one without the other would store values in the wrong columns.
   */
  private val __insertionAdapterOfAXPExperimentRow: EntityInsertionAdapter<AXPExperimentRow>


  /**
   * Turns Date into a nullable Long timestamp for binding and back again when reading; a null
   * timestamp is written as SQL NULL.
   */
  private val __dateConverters: DateConverters = DateConverters()

  /**
   * Shared statements are reused across calls and must always be handed back with release after
   * acquire.
   */
  private val __preparedStmtOfDeleteOld: SharedSQLiteStatement

  private val __preparedStmtOfPurge: SharedSQLiteStatement

  init {
    this.__db = __db
    this.__insertionAdapterOfAXPExperimentRow = object : EntityInsertionAdapter<AXPExperimentRow>(__db) {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `axp_experiment_data` (`assignmentUUID`,`experimentUUID`,`unitType`,`variantName`,`experimentName`,`unitValue`,`receivedAt`,`internalReason`) VALUES (?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SupportSQLiteStatement, entity: AXPExperimentRow) {
        statement.bindString(1, entity.assignmentUUID)
        statement.bindString(2, entity.experimentUUID)
        // The unit type is stored as its enum ordinal
        val _tmp = entity.unitType.ordinal
        // Reads map this number back with IdentifierType.entries, so reordering or inserting enum
        // entries changes the meaning of rows already stored.
        statement.bindLong(3, _tmp.toLong())
        statement.bindString(4, entity.variantName)
        statement.bindString(5, entity.experimentName)
        statement.bindString(6, entity.unitValue)
        val _tmp_1: Long? = __dateConverters.toTimestamp(entity.receivedAt)
        if (_tmp_1 == null) {
          statement.bindNull(7)
        } else {
          statement.bindLong(7, _tmp_1)
        }
        if (entity.internalReason == null) {
          statement.bindNull(8)
        } else {
          // internalReason is optional: null becomes SQL NULL, otherwise the Int is widened to a
          // long for binding.
          statement.bindLong(8, entity.internalReason.toLong())
        }
      }
    }
    this.__preparedStmtOfDeleteOld = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        val _query: String = "DELETE FROM axp_experiment_data WHERE receivedAt < ?"
        return _query
      }
    }
    this.__preparedStmtOfPurge = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        val _query: String = "DELETE FROM axp_experiment_data"
        return _query
      }
    }
  }

  /**
   * The whole list is inserted in one transaction, so if any row fails, none of the batch is kept;
   * an empty list commits with no rows changed.
   */
  public override fun addAll(experimentsDataList: List<AXPExperimentRow>): Completable {
    return Completable.fromCallable(object : Callable<Unit> {
      public override fun call() {
        val parentSpan = Sentry.getSpan()
        val span =
            parentSpan?.startChild("db.sql.room", "com.eldarix.experimentation.models.AXPExperimentsDao")
        __db.beginTransaction()
        try {
          __insertionAdapterOfAXPExperimentRow.insert(experimentsDataList)
          __db.setTransactionSuccessful()
          // The span is marked OK only after the insert succeeds, but the finally block finishes
          // it on both success and failure.
          span?.status = SpanStatus.OK
        } finally {
          __db.endTransaction()
          span?.finish()
        }
      }
    })
  }

  /**
   * Unlike the other methods this is not deferred: the delete runs and blocks on the caller's
   * thread at the moment of the call.
   */
  public override fun deleteOld(expiringDate: Date) {
    val parentSpan = Sentry.getSpan()
    val span =
        parentSpan?.startChild("db.sql.room", "com.eldarix.experimentation.models.AXPExperimentsDao")
    // Rejects being called from inside a suspending Room transaction, where this blocking call
    // could not run correctly.
    __db.assertNotSuspendingTransaction()
    val _stmt = __preparedStmtOfDeleteOld.acquire()
    val _tmp = __dateConverters.toTimestamp(expiringDate)
    if (_tmp == null) {
      _stmt.bindNull(1)
    } else {
      _stmt.bindLong(1, _tmp)
    }
    try {
      __db.beginTransaction()
      try {
        _stmt.executeUpdateDelete()
        __db.setTransactionSuccessful()
        span?.status = SpanStatus.OK
      } finally {
        __db.endTransaction()
        span?.finish()
      }
    } finally {
      // The outer finally returns the shared statement even when the delete or the transaction
      // throws.
      __preparedStmtOfDeleteOld.release(_stmt)
    }
  }

  /**
   * The cutoff is converted and bound when getAll is called, not when the Maybe is subscribed, so
   * a later subscription still uses the original date.
   */
  public override fun getAll(expiringDate: Date): Maybe<List<AXPExperimentRow>> {
    val _sql: String = "SELECT * FROM axp_experiment_data WHERE receivedAt > ?"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    val _tmp: Long? = __dateConverters.toTimestamp(expiringDate)
    if (_tmp == null) {
      _statement.bindNull(1)
    } else {
      _statement.bindLong(1, _tmp)
    }
    return Maybe.fromCallable(object : Callable<List<AXPExperimentRow>> {
      public override fun call(): List<AXPExperimentRow> {
        val parentSpan = Sentry.getSpan()
        val span =
            parentSpan?.startChild("db.sql.room", "com.eldarix.experimentation.models.AXPExperimentsDao")
        val _cursor: Cursor = androidx.room.util.query(__db, _statement, false)
        try {
          // Columns are looked up by name once per query, so the column order of SELECT * does not
          // matter; a missing column throws before any row is read.
          val _cursorIndexOfAssignmentUUID: Int = androidx.room.util.getColumnIndexOrThrow(_cursor,
              "assignmentUUID")
          val _cursorIndexOfExperimentUUID: Int = androidx.room.util.getColumnIndexOrThrow(_cursor,
              "experimentUUID")
          val _cursorIndexOfUnitType: Int = androidx.room.util.getColumnIndexOrThrow(_cursor, "unitType")
          val _cursorIndexOfVariantName: Int = androidx.room.util.getColumnIndexOrThrow(_cursor,
              "variantName")
          val _cursorIndexOfExperimentName: Int = androidx.room.util.getColumnIndexOrThrow(_cursor,
              "experimentName")
          val _cursorIndexOfUnitValue: Int = androidx.room.util.getColumnIndexOrThrow(_cursor, "unitValue")
          val _cursorIndexOfReceivedAt: Int = androidx.room.util.getColumnIndexOrThrow(_cursor,
              "receivedAt")
          val _cursorIndexOfInternalReason: Int = androidx.room.util.getColumnIndexOrThrow(_cursor,
              "internalReason")
          // Preallocated to the cursor's row count; when no row matches, the list is empty and the
          // Maybe still emits it instead of completing empty.
          val _result: MutableList<AXPExperimentRow> = ArrayList<AXPExperimentRow>(_cursor.count)
          while (_cursor.moveToNext()) {
            val _item: AXPExperimentRow
            val _tmpAssignmentUUID: String
            _tmpAssignmentUUID = _cursor.getString(_cursorIndexOfAssignmentUUID)
            val _tmpExperimentUUID: String
            _tmpExperimentUUID = _cursor.getString(_cursorIndexOfExperimentUUID)
            val _tmpUnitType: IdentifierType
            val _tmp_1: Int
            _tmp_1 = _cursor.getInt(_cursorIndexOfUnitType)
            // The stored value is the enum ordinal
            _tmpUnitType = IdentifierType.entries[_tmp_1]
            val _tmpVariantName: String
            _tmpVariantName = _cursor.getString(_cursorIndexOfVariantName)
            val _tmpExperimentName: String
            _tmpExperimentName = _cursor.getString(_cursorIndexOfExperimentName)
            val _tmpUnitValue: String
            _tmpUnitValue = _cursor.getString(_cursorIndexOfUnitValue)
            val _tmpReceivedAt: Date
            val _tmp_2: Long?
            if (_cursor.isNull(_cursorIndexOfReceivedAt)) {
              _tmp_2 = null
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfReceivedAt)
            }
            // The entity needs a non-null Date, so a NULL receivedAt, or one the converter cannot
            // turn into a Date, aborts the whole read with an exception.
            val _tmp_3: Date? = __dateConverters.fromTimestamp(_tmp_2)
            if (_tmp_3 == null) {
              throw IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.")
            } else {
              _tmpReceivedAt = _tmp_3
            }
            val _tmpInternalReason: Int?
            if (_cursor.isNull(_cursorIndexOfInternalReason)) {
              _tmpInternalReason = null
            } else {
              _tmpInternalReason = _cursor.getInt(_cursorIndexOfInternalReason)
            }
            _item = AXPExperimentRow(_tmpAssignmentUUID,_tmpExperimentUUID,_tmpUnitType,_tmpVariantName,_tmpExperimentName,_tmpUnitValue,_tmpReceivedAt,_tmpInternalReason)
            _result.add(_item)
          }
          return _result
        } finally {
          _cursor.close()
          span?.finish()
        }
      }

      // The pooled query is released only when this callable is garbage collected, so each new
      // subscription to the same Maybe reruns it with the same bound cutoff.
      protected fun finalize() {
        _statement.release()
      }
    })
  }

  /**
   * The delete runs only when the Completable is subscribed, and it runs inside a transaction,
   * with the shared statement released afterwards.
   */
  public override fun purge(): Completable {
    return Completable.fromCallable(object : Callable<Unit> {
      public override fun call() {
        val parentSpan = Sentry.getSpan()
        val span =
            parentSpan?.startChild("db.sql.room", "com.eldarix.experimentation.models.AXPExperimentsDao")
        val _stmt: SupportSQLiteStatement = __preparedStmtOfPurge.acquire()
        try {
          __db.beginTransaction()
          try {
            _stmt.executeUpdateDelete()
            __db.setTransactionSuccessful()
            span?.status = SpanStatus.OK
          } finally {
            __db.endTransaction()
            span?.finish()
          }
        } finally {
          __preparedStmtOfPurge.release(_stmt)
        }
      }
    })
  }

  /**
   * No Room type converters are required by this DAO; DateConverters is created directly in this
   * class instead.
   */
  companion object {
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList<Class<*>>()
  }
}
