/*
 * Implements AXPFeatureFlagsDao over a Room database: it writes rows in one transaction, reads
 * back rows newer than a cutoff, and deletes rows by age or all at once. The constructor builds
 * one insertion adapter and two shared delete statements, and every call reuses them. addAll,
 * purge and getAll return deferred Rx sources that touch the database only on subscription, while
 * deleteOld runs at once on the caller's thread. Each operation opens a Sentry child span when a
 * span is active and finishes it afterwards.
 */
package com.eldarix.experimentation.models

import app.featureflags2.IdentifierType


import android.database.Cursor



import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromCallable
import io.reactivex.rxjava3.internal.operators.maybe.MaybeFromCallable
import io.sentry.Sentry
import io.sentry.SpanStatus

import java.util.Date
import java.util.concurrent.Callable
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement


class AXPFeatureFlagsDao_Impl(
  private val __db: RoomDatabase
) : AXPFeatureFlagsDao {

  /**
   * Converts between Date and the Long stored in the receivedAt column.
   */
  internal val dateConverters: DateConverters = DateConverters()

  private val __insertionAdapterOfAXPFeatureFlagRow: EntityInsertionAdapter<AXPFeatureFlagRow>

  private val __preparedStmtOfDeleteOld: SharedSQLiteStatement

  private val __preparedStmtOfPurge: SharedSQLiteStatement

  init {
    __insertionAdapterOfAXPFeatureFlagRow = AXPFeatureFlagRowInsertionAdapter(__db, this)
    __preparedStmtOfDeleteOld = DeleteOldStatement(__db)
    __preparedStmtOfPurge = PurgeStatement(__db)
  }

  /**
   * Inserts the whole list in one transaction, so if any insert throws, no row from this call is
   * kept.
   */
  override fun addAll(featureFlagsDataList: List<AXPFeatureFlagRow>): Completable {
    return CompletableFromCallable(Callable {
      var span = Sentry.getSpan()?.startChild("db.sql.room", "com.eldarix.experimentation.models.AXPFeatureFlagsDao") 
      __db.beginTransaction()
      try {
        __insertionAdapterOfAXPFeatureFlagRow.insert(featureFlagsDataList)
        // Marking success is what makes endTransaction commit; if insert throws, this line is
        // skipped and the transaction rolls back.
        __db.setTransactionSuccessful()
        span?.setStatus(SpanStatus.OK)
      } finally {
        __db.endTransaction()
        span?.finish()
      }
      null
    })
  }

  /**
   * Deletes rows received strictly before expiringDate. getAll keeps only rows strictly after its
   * cutoff, so with the same date, a row stamped exactly at the cutoff survives deletion but is
   * not returned.
   */
  override fun deleteOld(expiringDate: Date): Unit {
    var span = Sentry.getSpan()?.startChild("db.sql.room", "com.eldarix.experimentation.models.AXPFeatureFlagsDao") 
    // Room rejects this blocking call while a suspending transaction is active.
    __db.assertNotSuspendingTransaction()
    val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteOld.acquire()
    var _argIndex: Int = 1
    val _tmp: Long? = dateConverters.toTimestamp(expiringDate)
    if (_tmp == null) {
      _stmt.bindNull(_argIndex)
    } else {
      _stmt.bindLong(_argIndex, _tmp)
    }
    try {
      __db.beginTransaction()
      try {
        _stmt.executeUpdateDelete()
        __db.setTransactionSuccessful()
        span?.setStatus(SpanStatus.OK)
      } finally {
        __db.endTransaction()
        span?.finish()
      }
    } finally {
      // The outer finally returns the shared statement even when the transaction throws, so later
      // calls can acquire it again.
      __preparedStmtOfDeleteOld.release(_stmt)
    }
  }

  /**
   * Binds the cutoff now but runs the query only on subscription, reusing the same RoomSQLiteQuery
   * on every subscription. A query with no matches emits an empty list rather than completing
   * empty.
   */
  override fun getAll(expiringDate: Date): Maybe<List<AXPFeatureFlagRow>> {
    val _sql: String = "SELECT * FROM axp_feature_flag_data WHERE receivedAt > ?"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    val _tmp: Long? = dateConverters.toTimestamp(expiringDate)
    if (_tmp == null) {
      _statement.bindNull(_argIndex)
    } else {
      _statement.bindLong(_argIndex, _tmp)
    }
    return MaybeFromCallable(object : Callable<List<AXPFeatureFlagRow>> {
      public override fun call(): List<AXPFeatureFlagRow> {
        var span = Sentry.getSpan()?.startChild("db.sql.room", "com.eldarix.experimentation.models.AXPFeatureFlagsDao") 
        val _cursor: Cursor = androidx.room.util.query(__db, _statement, false, null)
        try {
          val _cursorIndexOfUnitType: Int = androidx.room.util.getColumnIndexOrThrow(_cursor, "unitType")
          val _cursorIndexOfVariantName: Int = androidx.room.util.getColumnIndexOrThrow(_cursor, "variantName")
          val _cursorIndexOfExperimentName: Int = androidx.room.util.getColumnIndexOrThrow(_cursor, "experimentName")
          val _cursorIndexOfReceivedAt: Int = androidx.room.util.getColumnIndexOrThrow(_cursor, "receivedAt")
          val _result: MutableList<AXPFeatureFlagRow> = ArrayList<AXPFeatureFlagRow>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: AXPFeatureFlagRow
            val _tmpUnitType: IdentifierType
            // An ordinal outside IdentifierType.entries makes the lookup below throw, which fails
            // the whole Maybe.
            val _tmp_1: Int = _cursor.getInt(_cursorIndexOfUnitType)
            // Unit type is stored as its enum ordinal
            _tmpUnitType = IdentifierType.entries[_tmp_1]
            val _tmpVariantName: String
            _tmpVariantName = _cursor.getString(_cursorIndexOfVariantName)
            val _tmpExperimentName: String
            _tmpExperimentName = _cursor.getString(_cursorIndexOfExperimentName)
            val _tmp_2: Long?
            if (_cursor.isNull(_cursorIndexOfReceivedAt)) {
              _tmp_2 = null
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfReceivedAt)
            }
            val _tmpReceivedAt: Date
            // A NULL receivedAt, or one the converter maps to null, fails the query with
            // IllegalStateException instead of producing a row.
            _tmpReceivedAt = dateConverters.fromTimestamp(_tmp_2)
                ?: error("Expected NON-NULL 'java.util.Date', but it was NULL.")
            _item = AXPFeatureFlagRow(_tmpUnitType, _tmpVariantName, _tmpExperimentName,
                _tmpReceivedAt)
            _result.add(_item)
          }
          return _result
        } finally {
          _cursor.close()
          span?.finish()
        }
      }

      protected fun finalize() {
        _statement.release()
      }
    })
  }

  /**
   * Removes every row inside one transaction when subscribed.
   */
  override fun purge(): Completable {
    return CompletableFromCallable(Callable {
      var span = Sentry.getSpan()?.startChild("db.sql.room", "com.eldarix.experimentation.models.AXPFeatureFlagsDao") 
      val _stmt: SupportSQLiteStatement = __preparedStmtOfPurge.acquire()
      try {
        __db.beginTransaction()
        try {
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
          span?.setStatus(SpanStatus.OK)
        } finally {
          __db.endTransaction()
          span?.finish()
        }
      } finally {
        __preparedStmtOfPurge.release(_stmt)
      }
      null
    })
  }

  companion object {
    @JvmStatic
    fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
