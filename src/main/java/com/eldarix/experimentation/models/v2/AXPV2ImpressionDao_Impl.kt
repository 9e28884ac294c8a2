/*
 * Stores impression records in the axp_v2_impression SQLite table through Room and reads them
 * back. Each operation is wrapped in an RxJava Completable or Maybe, so the database work runs
 * only when the result is subscribed. Inserts go through an insertion adapter inside a
 * transaction. Deletions go either through an entity adapter that matches rows on createdAt or
 * through a shared prepared statement that drops rows older than a cutoff. Enum columns are stored
 * as lowercase text, the data map and context pass through converter objects, and createdAt is
 * stored as epoch milliseconds; reading reverses each mapping, and every operation opens a Sentry
 * child span when one is active.
 */
package com.eldarix.experimentation.models.v2

import android.database.Cursor
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import app.converters.DateConversions
import androidx.sqlite.db.SupportSQLiteStatement
import app.featureflags2.FeatureProvider as AXPV2Adapter
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.sentry.ISpan
import io.sentry.Sentry
import io.sentry.SpanStatus
import java.util.Date
import java.util.concurrent.Callable

@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class AXPV2ImpressionDao_Impl(
  __db: RoomDatabase,
) : AXPV2ImpressionDao {
  /**
   * Database handle used by every adapter and operation; each write runs inside its own
   * transaction on it.
   */
  private val __db: RoomDatabase

  private val __insertionAdapterOfAXPV2Impression: EntityInsertionAdapter<AXPV2Impression>

  /**
   * Matches rows by createdAt alone, so removing one impression deletes every row stored with the
   * same createdAt millisecond.
   */
  private val __deletionAdapterOfAXPV2Impression: EntityDeletionOrUpdateAdapter<AXPV2Impression>

  /**
   * One statement reused by all removeOld calls; it must be released after each use so the next
   * caller can acquire it again.
   */
  private val __preparedStmtOfRemoveOld: SharedSQLiteStatement

  /**
   * Turns the data map and context to and from stored text; because this instance is created here,
   * getRequiredConverters lists no converters.
   */
  private val __aXPV2Converters: AXPV2Converters = AXPV2Converters()

  private val __dateConverters: DateConversions = DateConversions()

  init {
    this.__db = __db
    // INSERT OR REPLACE means a row that collides with an existing one on a unique or primary key
    // overwrites it instead of failing the insert.
    this.__insertionAdapterOfAXPV2Impression = object : EntityInsertionAdapter<AXPV2Impression>(__db) {
      public override fun createQuery(): String =
          "INSERT OR REPLACE INTO `axp_v2_impression` (`variant`,`assignmentReason`,`assignmentType`,`experimentOrFeatureFlagName`,`reasonMessage`,`data`,`context`,`platform`,`adapter`,`impressionAt`,`createdAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"

      // Binding positions 1 to 11 must follow the column list in createQuery; changing the order
      // on one side without the other stores values in the wrong columns.
      public override fun bind(statement: SupportSQLiteStatement, `entity`: AXPV2Impression) {
        statement.bindString(1, `entity`.variant)
        val _tmpAssignmentReason: AXPV2AssignmentReason? = `entity`.assignmentReason
        if (_tmpAssignmentReason == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, __AXPV2AssignmentReason_enumToString(_tmpAssignmentReason))
        }
        statement.bindString(3, __AXPV2AssignmentType_enumToString(`entity`.assignmentType))
        statement.bindString(4, `entity`.experimentOrFeatureFlagName)
        val _tmpReasonMessage: String? = `entity`.reasonMessage
        if (_tmpReasonMessage == null) {
          statement.bindNull(5)
        } else {
          statement.bindString(5, _tmpReasonMessage)
        }
        // A null from fromMap is stored as NULL, but getAll throws on a NULL data column, so a row
        // written this way cannot be read back.
        val _tmp: String? = __aXPV2Converters.fromMap(`entity`.data)
        if (_tmp == null) {
          statement.bindNull(6)
        } else {
          statement.bindString(6, _tmp)
        }
        // The context column is never bound to NULL here, which matches getAll reading it without
        // a null check.
        statement.bindString(7, __aXPV2Converters.contextToString(`entity`.context))
        statement.bindString(8, `entity`.platform)
        statement.bindString(9, __AXPV2Adapter_enumToString(`entity`.adapter))
        statement.bindString(10, `entity`.impressionAt)
        // createdAt is stored as epoch milliseconds, the same unit that removeOld compares its
        // cutoff against.
        val _tmp_1: Long? = DateConversions.toEpochMillis(`entity`.createdAt)
        if (_tmp_1 == null) {
          statement.bindNull(11)
        } else {
          statement.bindLong(11, _tmp_1)
        }
      }
    }
    this.__deletionAdapterOfAXPV2Impression = object : EntityDeletionOrUpdateAdapter<AXPV2Impression>(__db) {
      public override fun createQuery(): String = "DELETE FROM `axp_v2_impression` WHERE `createdAt` = ?"

      public override fun bind(statement: SupportSQLiteStatement, `entity`: AXPV2Impression) {
        val _tmp: Long? = DateConversions.toEpochMillis(`entity`.createdAt)
        if (_tmp == null) {
          statement.bindNull(1)
        } else {
          statement.bindLong(1, _tmp)
        }
      }
    }
    // The comparison is strict: with a cutoff of 1000, a row at 999 is deleted and a row at 1000
    // is kept.
    this.__preparedStmtOfRemoveOld = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "DELETE FROM axp_v2_impression WHERE createdAt < ?"
    }
  }

  /**
   * Nothing is written until the Completable is subscribed, and each subscription inserts again,
   * replacing any conflicting row.
   */
  public override fun add(search: AXPV2Impression): Completable {
    return Completable.fromCallable(object : Callable<Unit> {
      public override fun call() {
        // Trace the database work as a child of the current Sentry span, if any
        val _piTrace: ISpan? = Sentry.getSpan()
        val _piSpan: ISpan? = if (_piTrace != null)
            _piTrace.startChild("db.sql.room", "com.eldarix.experimentation.models.v2.AXPV2ImpressionDao") else null
        // The transaction commits only if setTransactionSuccessful runs. If insert throws,
        // endTransaction rolls the insert back and the span finishes without an OK status.
        __db.beginTransaction()
        try {
          __insertionAdapterOfAXPV2Impression.insert(search)
          __db.setTransactionSuccessful()
          _piSpan?.setStatus(SpanStatus.OK)
        } finally {
          __db.endTransaction()
          _piSpan?.finish()
        }
      }
    })
  }

  /**
   * Returns up to limit impressions, oldest createdAt first, as one list. An empty table gives an
   * empty list rather than an empty Maybe, because the callable never returns null.
   */
  public override fun getAll(limit: Int): Maybe<List<AXPV2Impression>> {
    val _sql: String = "SELECT * FROM axp_v2_impression ORDER BY createdAt ASC LIMIT ?"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    // The limit is bound when getAll is called, not when the Maybe is subscribed, so repeated
    // subscriptions reuse the same bound query. SQLite treats a negative LIMIT as no limit, and a
    // limit of 0 returns no rows.
    _statement.bindLong(_argIndex, limit.toLong())
    return Maybe.fromCallable(object : Callable<List<AXPV2Impression>> {
      // Hands the pooled query back once the callable is collected
      protected fun finalize() {
        _statement.release()
      }

      public override fun call(): List<AXPV2Impression> {
        val _piTrace: ISpan? = Sentry.getSpan()
        val _piSpan: ISpan? = if (_piTrace != null)
            _piTrace.startChild("db.sql.room", "com.eldarix.experimentation.models.v2.AXPV2ImpressionDao") else null
        // The read runs without an explicit transaction, and the finally block closes the cursor
        // even if mapping a row throws.
        val _cursor: Cursor = androidx.room.util.query(__db, _statement, false)
        try {
          // Column indexes are looked up by name once per query, so the column order of SELECT *
          // does not matter; a missing column throws IllegalArgumentException.
          val _cursorIndexOfVariant: Int = androidx.room.util.getColumnIndexOrThrow(_cursor, "variant")
          val _cursorIndexOfAssignmentReason: Int = androidx.room.util.getColumnIndexOrThrow(_cursor,
              "assignmentReason")
          val _cursorIndexOfAssignmentType: Int = androidx.room.util.getColumnIndexOrThrow(_cursor,
              "assignmentType")
          val _cursorIndexOfExperimentOrFeatureFlagName: Int =
              androidx.room.util.getColumnIndexOrThrow(_cursor, "experimentOrFeatureFlagName")
          val _cursorIndexOfReasonMessage: Int = androidx.room.util.getColumnIndexOrThrow(_cursor,
              "reasonMessage")
          val _cursorIndexOfData: Int = androidx.room.util.getColumnIndexOrThrow(_cursor, "data")
          val _cursorIndexOfContext: Int = androidx.room.util.getColumnIndexOrThrow(_cursor, "context")
          val _cursorIndexOfPlatform: Int = androidx.room.util.getColumnIndexOrThrow(_cursor, "platform")
          val _cursorIndexOfAdapter: Int = androidx.room.util.getColumnIndexOrThrow(_cursor, "adapter")
          val _cursorIndexOfImpressionAt: Int = androidx.room.util.getColumnIndexOrThrow(_cursor,
              "impressionAt")
          val _cursorIndexOfCreatedAt: Int = androidx.room.util.getColumnIndexOrThrow(_cursor, "createdAt")
          // The list is sized to the row count up front, so it does not grow while it fills.
          val _result: MutableList<AXPV2Impression> = ArrayList<AXPV2Impression>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: AXPV2Impression
            val _tmpVariant: String
            _tmpVariant = _cursor.getString(_cursorIndexOfVariant)
            val _tmpAssignmentReason: AXPV2AssignmentReason?
            if (_cursor.isNull(_cursorIndexOfAssignmentReason)) {
              _tmpAssignmentReason = null
            } else {
              val _tmp: String
              _tmp = _cursor.getString(_cursorIndexOfAssignmentReason)
              _tmpAssignmentReason = __AXPV2AssignmentReason_stringToEnum(_tmp)
            }
            val _tmpAssignmentType: AXPV2AssignmentType
            val _tmp_1: String
            _tmp_1 = _cursor.getString(_cursorIndexOfAssignmentType)
            _tmpAssignmentType = __AXPV2AssignmentType_stringToEnum(_tmp_1)
            val _tmpExperimentOrFeatureFlagName: String
            _tmpExperimentOrFeatureFlagName = _cursor.getString(_cursorIndexOfExperimentOrFeatureFlagName)
            val _tmpReasonMessage: String?
            if (_cursor.isNull(_cursorIndexOfReasonMessage)) {
              _tmpReasonMessage = null
            } else {
              _tmpReasonMessage = _cursor.getString(_cursorIndexOfReasonMessage)
            }
            val __tmpData: String?
            if (_cursor.isNull(_cursorIndexOfData)) {
              __tmpData = null
            } else {
              __tmpData = _cursor.getString(_cursorIndexOfData)
            }
            val _tmpData: Map<String, String>
            // A NULL data column throws IllegalStateException through error(), because the entity
            // needs a non-null map. One such row fails the whole batch, not just that row.
            val _tmp_2: Map<String, String>? = if (__tmpData == null) null else __aXPV2Converters.fromString(__tmpData)
            if (_tmp_2 == null) {
              error("Expected NON-NULL 'kotlin.collections.Map<kotlin.String, kotlin.String>', but it was NULL.")
            } else {
              _tmpData = _tmp_2
            }
            val _tmpContext: AXPV2Context
            val __tmpContext: String
            __tmpContext = _cursor.getString(_cursorIndexOfContext)
            _tmpContext = __aXPV2Converters.stringToContext(__tmpContext)
            val _tmpPlatform: String
            _tmpPlatform = _cursor.getString(_cursorIndexOfPlatform)
            val _tmpAdapter: AXPV2Adapter
            val _tmp_3: String
            _tmp_3 = _cursor.getString(_cursorIndexOfAdapter)
            _tmpAdapter = __AXPV2Adapter_stringToEnum(_tmp_3)
            val _tmpImpressionAt: String
            _tmpImpressionAt = _cursor.getString(_cursorIndexOfImpressionAt)
            val _tmpCreatedAt: Date
            val _tmp_4: Long?
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_4 = null
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfCreatedAt)
            }
            // createdAt follows the same rule: a NULL column throws instead of producing an entity
            // without a date.
            val _tmp_5: Date? = DateConversions.toDate(_tmp_4)
            if (_tmp_5 == null) {
              error("Expected NON-NULL 'java.util.Date', but it was NULL.")
            } else {
              _tmpCreatedAt = _tmp_5
            }
            _item = AXPV2Impression(_tmpVariant, _tmpAssignmentReason, _tmpAssignmentType,
                _tmpExperimentOrFeatureFlagName, _tmpReasonMessage, _tmpData, _tmpContext,
                _tmpPlatform, _tmpAdapter, _tmpImpressionAt, _tmpCreatedAt)
            _result.add(_item)
          }
          return _result
        } finally {
          _cursor.close()
          _piSpan?.finish()
        }
      }
    })
  }

  /**
   * All given impressions are deleted in one transaction, so either every match is removed or none
   * is. An empty vararg commits a transaction that deletes nothing.
   */
  public override fun remove(vararg impression: AXPV2Impression): Completable {
    return Completable.fromCallable(object : Callable<Unit> {
      public override fun call() {
        val _piTrace: ISpan? = Sentry.getSpan()
        val _piSpan: ISpan? = if (_piTrace != null)
            _piTrace.startChild("db.sql.room", "com.eldarix.experimentation.models.v2.AXPV2ImpressionDao") else null
        __db.beginTransaction()
        try {
          // Binds each entity's createdAt in turn and runs the adapter's DELETE once per entity.
          __deletionAdapterOfAXPV2Impression.handleMultiple(impression)
          __db.setTransactionSuccessful()
          _piSpan?.setStatus(SpanStatus.OK)
        } finally {
          __db.endTransaction()
          _piSpan?.finish()
        }
      }
    })
  }

  /**
   * Deletes every impression whose createdAt, in epoch milliseconds, is earlier than expiringDate.
   */
  public override fun removeOld(expiringDate: Long): Completable {
    return Completable.fromCallable(object : Callable<Unit> {
      public override fun call() {
        val _piTrace: ISpan? = Sentry.getSpan()
        val _piSpan: ISpan? = if (_piTrace != null)
            _piTrace.startChild("db.sql.room", "com.eldarix.experimentation.models.v2.AXPV2ImpressionDao") else null
        // Once acquired, the statement is released in the outer finally, which runs even when
        // beginTransaction or the delete throws, so the shared statement is handed back.
        val _stmt: SupportSQLiteStatement = __preparedStmtOfRemoveOld.acquire()
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, expiringDate)
        try {
          __db.beginTransaction()
          try {
            _stmt.executeUpdateDelete()
            __db.setTransactionSuccessful()
            _piSpan?.setStatus(SpanStatus.OK)
          } finally {
            __db.endTransaction()
            _piSpan?.finish()
          }
        } finally {
          __preparedStmtOfRemoveOld.release(_stmt)
        }
      }
    })
  }

  /**
   * The stored text for each constant. If a constant is added, this exhaustive when stops
   * compiling, but the matching stringToEnum has to be extended by hand.
   */
  private fun __AXPV2AssignmentType_enumToString(_value: AXPV2AssignmentType): String = when (_value) {
    AXPV2AssignmentType.assigned -> "assigned"

    AXPV2AssignmentType.ineligible -> "ineligible"

    AXPV2AssignmentType.unallocated -> "unallocated"

    AXPV2AssignmentType.error -> "error"

    AXPV2AssignmentType.unknown -> "unknown"
  }

  private fun __AXPV2AssignmentReason_enumToString(_value: AXPV2AssignmentReason): String =
      when (_value) {
    AXPV2AssignmentReason.fallthrough -> "fallthrough"

    AXPV2AssignmentReason.override -> "override"

    AXPV2AssignmentReason.off -> "off"

    AXPV2AssignmentReason.error -> "error"

    AXPV2AssignmentReason.target_match -> "target_match"

    AXPV2AssignmentReason.rule_match -> "rule_match"

    AXPV2AssignmentReason.unknown -> "unknown"
  }

  private fun __AXPV2Adapter_enumToString(_value: AXPV2Adapter): String = when (_value) {
    AXPV2Adapter.axp -> "axp"

    AXPV2Adapter.calmelia -> "calmelia"
  }

  /**
   * Any text outside these five values throws IllegalArgumentException, which aborts getAll for
   * the whole result.
   */
  private fun __AXPV2AssignmentType_stringToEnum(_value: String): AXPV2AssignmentType {
    when (_value) {
      "assigned" -> return AXPV2AssignmentType.assigned

      "ineligible" -> return AXPV2AssignmentType.ineligible

      "unallocated" -> return AXPV2AssignmentType.unallocated

      "error" -> return AXPV2AssignmentType.error

      "unknown" -> return AXPV2AssignmentType.unknown

      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " +
          _value)
    }
  }

  /**
   * The seven accepted strings must match __AXPV2AssignmentReason_enumToString exactly. Renaming a
   * stored value on either side makes existing rows unreadable.
   */
  private fun __AXPV2AssignmentReason_stringToEnum(_value: String): AXPV2AssignmentReason {
    when (_value) {
      "fallthrough" -> return AXPV2AssignmentReason.fallthrough

      "override" -> return AXPV2AssignmentReason.override

      "off" -> return AXPV2AssignmentReason.off

      "error" -> return AXPV2AssignmentReason.error

      "target_match" -> return AXPV2AssignmentReason.target_match

      "rule_match" -> return AXPV2AssignmentReason.rule_match

      "unknown" -> return AXPV2AssignmentReason.unknown

      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " +
          _value)
    }
  }

  /**
   * Only axp and calmelia are accepted; any other stored text throws IllegalArgumentException.
   */
  private fun __AXPV2Adapter_stringToEnum(_value: String): AXPV2Adapter {
    when (_value) {
      "axp" -> return AXPV2Adapter.axp

      "calmelia" -> return AXPV2Adapter.calmelia

      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " +
          _value)
    }
  }

  public companion object {
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
