/*
 * Stores and reads experiment exposure records in a SQLite table through Room, wrapping each
 * operation in an RxJava Completable or Maybe that touches the database only when subscribed.
 * Writes flatten an AXPImpression into fourteen columns: seven nullable columns hold the optional
 * assignment and five always-filled columns hold the debug block. Reads rebuild the same shape and
 * treat a row with all seven assignment columns NULL as having no assignment. Every operation
 * opens a Sentry child span under the current span when one exists and finishes it in a finally
 * block. Inserts, entity deletes and age-based purges each run inside a database transaction.
 */
package com.eldarix.experimentation.models

import app.featureflags2.ExposureType
import app.featureflags2.IdentifierType
import android.database.Cursor
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.sentry.ISpan
import io.sentry.Sentry
import io.sentry.SpanStatus
import java.util.Date
import java.util.concurrent.Callable
import androidx.sqlite.db.SupportSQLiteStatement

@Suppress("UNCHECKED_CAST", "LocalVariableName")
public class AXPImpressionDao_Impl(
  __db: RoomDatabase,
) : AXPImpressionDao {

  /**
   * One converter instance serves the insert bind, the delete bind and the getAll read, so dates
   * are written and compared in a single Long encoding.
   */
  private val __dateConverters: DateConverters = DateConverters()

  private val __db: RoomDatabase

  private val __insertionAdapterOfAXPImpression: EntityInsertionAdapter<AXPImpression>

  private val __deletionAdapterOfAXPImpression: EntityDeletionOrUpdateAdapter<AXPImpression>

  /**
   * A single compiled statement is reused across removeOld calls, so each use must acquire it and
   * release it afterwards.
   */
  private val __preparedStmtOfRemoveOld: SharedSQLiteStatement

  init {
    this.__db = __db
    // INSERT OR REPLACE makes a conflicting row on a key or unique constraint be deleted and
    // replaced, so add does not fail on a duplicate.
    this.__insertionAdapterOfAXPImpression = object : EntityInsertionAdapter<AXPImpression>(__db) {
      public override fun createQuery(): String =
          "INSERT OR REPLACE INTO `axp_impression` (`impressionType`,`impressionAt`,`assignmentUUID`,`experimentUUID`,`unitType`,`variantName`,`experimentName`,`unitValue`,`internalReason`,`clientSource`,`debugExperimentName`,`debugVariantName`,`debugUnitType`,`debugUnitValue`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      public override fun bind(statement: SupportSQLiteStatement, entity: AXPImpression) {
        // Enums are stored by ordinal, so reordering or inserting entries in ExposureType,
        // IdentifierType or AssignmentSource changes the meaning of rows already stored. Reads map back
        // through entries[ordinal], and an ordinal past the end throws.
        statement.bindLong(1, entity.impressionType.ordinal.toLong())
        // A null converted date is written as NULL, but getAll throws on such a row, so a null
        // date can be stored yet never read back.
        val _tmp: Long? = __dateConverters.fromDate(entity.impressionAt)
        if (_tmp == null) {
          statement.bindNull(2)
        } else {
          statement.bindLong(2, _tmp)
        }
        // Columns 3 to 9 belong to the assignment; with no assignment all seven are NULL, which is
        // exactly the pattern getAll maps back to a null assignment.
        val _tmpAssignmentUUID: AXPExperimentData? = entity.assignment
        if (_tmpAssignmentUUID != null) {
          statement.bindString(3, _tmpAssignmentUUID.assignmentUUID)
          statement.bindString(4, _tmpAssignmentUUID.experimentUUID)
          statement.bindLong(5, _tmpAssignmentUUID.unitType.ordinal.toLong())
          statement.bindString(6, _tmpAssignmentUUID.variantName)
          statement.bindString(7, _tmpAssignmentUUID.experimentName)
          statement.bindString(8, _tmpAssignmentUUID.unitValue)
          // internalReason is the only nullable field inside the assignment, so a present
          // assignment can still leave column 9 NULL.
          val _tmpInternalReason: Int? = _tmpAssignmentUUID.internalReason
          if (_tmpInternalReason == null) {
            statement.bindNull(9)
          } else {
            statement.bindLong(9, _tmpInternalReason.toLong())
          }
        } else {
          statement.bindNull(3)
          statement.bindNull(4)
          statement.bindNull(5)
          statement.bindNull(6)
          statement.bindNull(7)
          statement.bindNull(8)
          statement.bindNull(9)
        }
        // Debug is non-null and always written, with its enum fields using the ordinal encoding
        // described above.
        statement.bindLong(10, entity.debug.clientSource.ordinal.toLong())
        statement.bindString(11, entity.debug.experimentName)
        statement.bindString(12, entity.debug.variantName)
        statement.bindLong(13, entity.debug.unitType.ordinal.toLong())
        statement.bindString(14, entity.debug.unitValue)
      }
    }
    this.__deletionAdapterOfAXPImpression = object :
        EntityDeletionOrUpdateAdapter<AXPImpression>(__db) {
      // Rows match on impressionAt alone, so deleting one entity removes every row that shares its
      // timestamp, whatever its other columns hold.
      public override fun createQuery(): String =
          "DELETE FROM `axp_impression` WHERE `impressionAt` = ?"

      // Only the timestamp is bound; a null converted date binds NULL, and because `= NULL`
      // matches nothing in SQL, no row is deleted.
      public override fun bind(statement: SupportSQLiteStatement, entity: AXPImpression) {
        val _tmp: Long? = __dateConverters.fromDate(entity.impressionAt)
        if (_tmp == null) {
          statement.bindNull(1)
        } else {
          statement.bindLong(1, _tmp)
        }
      }
    }
    // The comparison is strictly less-than: with a cutoff of 1000, a row at 999 is removed and a
    // row at 1000 is kept.
    this.__preparedStmtOfRemoveOld = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "DELETE FROM axp_impression WHERE impressionAt < ?"
    }
  }

  /**
   * Nothing runs until subscription, and each new subscription inserts the entity again.
   */
  @Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
  public override fun add(search: AXPImpression): Completable {
    return Completable.fromCallable(object : Callable<Void?> {
      public override fun call(): Void? {
        val _parentSpan = Sentry.getSpan()
        var _childSpan: ISpan? = null
        if (_parentSpan != null) {
          _childSpan = _parentSpan.startChild("db.sql.room", "com.eldarix.experimentation.models.AXPImpressionDao")
        }
        // If insert throws, setTransactionSuccessful is skipped, endTransaction rolls back, and
        // the exception reaches the subscriber as onError.
        __db.beginTransaction()
        try {
          __insertionAdapterOfAXPImpression.insert(search)
          __db.setTransactionSuccessful()
          // Status is set only on success; after a failure the span is finished with no status.
          if (_childSpan != null) {
            _childSpan.setStatus(SpanStatus.OK)
          }
        } finally {
          __db.endTransaction()
          if (_childSpan != null) {
            _childSpan.finish()
          }
        }
        // Callable<Void?> needs a return value, null is the only Void value, and Completable
        // ignores it.
        return null
      }
    })
  }

  @Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
  public override fun getAll(limit: Int): Maybe<List<AXPImpression>> {
    // Results come oldest first, so a limit of 50 returns up to the 50 earliest impressions;
    // SQLite treats a negative LIMIT as no limit.
    val _sql: String = "SELECT * FROM axp_impression ORDER BY impressionAt ASC LIMIT ?"
    // The query is acquired and bound when getAll is called, not inside the callable, so every
    // subscription to the returned Maybe reuses this bound limit.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindLong(_argIndex, limit.toLong())
    // The callable never returns null, so the Maybe always emits a list, possibly empty, instead
    // of completing empty; read errors go to onError.
    return Maybe.fromCallable(object : Callable<List<AXPImpression>> {
      public override fun call(): List<AXPImpression> {
        val _parentSpan = Sentry.getSpan()
        var _childSpan: ISpan? = null
        if (_parentSpan != null) {
          _childSpan = _parentSpan.startChild("db.sql.room", "com.eldarix.experimentation.models.AXPImpressionDao")
        }
        // The read runs without a transaction.
        val _cursor: Cursor = androidx.room.util.query(__db, _statement, false)
        try {
          // Column indices are looked up by name once, before the loop, so a missing column fails
          // here before any row is read.
          val _cursorIndexOfImpressionType: Int = androidx.room.util.getColumnIndexOrThrow(_cursor,
              "impressionType")
          val _cursorIndexOfImpressionAt: Int = androidx.room.util.getColumnIndexOrThrow(_cursor,
              "impressionAt")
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
          val _cursorIndexOfInternalReason: Int = androidx.room.util.getColumnIndexOrThrow(_cursor,
              "internalReason")
          val _cursorIndexOfClientSource: Int = androidx.room.util.getColumnIndexOrThrow(_cursor,
              "clientSource")
          val _cursorIndexOfExperimentName_1: Int = androidx.room.util.getColumnIndexOrThrow(_cursor,
              "debugExperimentName")
          val _cursorIndexOfVariantName_1: Int = androidx.room.util.getColumnIndexOrThrow(_cursor,
              "debugVariantName")
          val _cursorIndexOfUnitType_1: Int = androidx.room.util.getColumnIndexOrThrow(_cursor,
              "debugUnitType")
          val _cursorIndexOfUnitValue_1: Int = androidx.room.util.getColumnIndexOrThrow(_cursor,
              "debugUnitValue")
          // The list is pre-sized to the cursor's row count.
          val _result: MutableList<AXPImpression> = ArrayList<AXPImpression>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: AXPImpression
            val _tmpImpressionType: ExposureType
            _tmpImpressionType = ExposureType.entries[_cursor.getInt(_cursorIndexOfImpressionType)]
            val _tmpImpressionAt: Date
            val _tmp: Long?
            if (_cursor.isNull(_cursorIndexOfImpressionAt)) {
              _tmp = null
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfImpressionAt)
            }
            // The entity needs a date, so a NULL impressionAt fails the whole getAll with an
            // IllegalStateException from error instead of skipping that row.
            val _tmp_1: Date? = __dateConverters.toDate(_tmp)
            if (_tmp_1 == null) {
              error("Expected NON-NULL 'java.util.Date', but it was NULL.")
            } else {
              _tmpImpressionAt = _tmp_1
            }
            // The assignment is null only when all seven columns are NULL. For example, a row
            // written with an assignment whose internalReason was null still has six non-null
            // columns, so it is rebuilt with internalReason null.
            val _tmpAssignmentUUID: AXPExperimentData?
            if (!(_cursor.isNull(_cursorIndexOfAssignmentUUID) &&
                _cursor.isNull(_cursorIndexOfExperimentUUID) &&
                _cursor.isNull(_cursorIndexOfUnitType) &&
                _cursor.isNull(_cursorIndexOfVariantName) &&
                _cursor.isNull(_cursorIndexOfExperimentName) &&
                _cursor.isNull(_cursorIndexOfUnitValue) &&
                _cursor.isNull(_cursorIndexOfInternalReason))) {
              val _tmpAssignmentUUID_1: String
              _tmpAssignmentUUID_1 = _cursor.getString(_cursorIndexOfAssignmentUUID)
              val _tmpExperimentUUID: String
              _tmpExperimentUUID = _cursor.getString(_cursorIndexOfExperimentUUID)
              val _tmpUnitType: IdentifierType
              _tmpUnitType = IdentifierType.entries[_cursor.getInt(_cursorIndexOfUnitType)]
              val _tmpVariantName: String
              _tmpVariantName = _cursor.getString(_cursorIndexOfVariantName)
              val _tmpExperimentName: String
              _tmpExperimentName = _cursor.getString(_cursorIndexOfExperimentName)
              val _tmpUnitValue: String
              _tmpUnitValue = _cursor.getString(_cursorIndexOfUnitValue)
              val _tmpInternalReason: Int?
              if (_cursor.isNull(_cursorIndexOfInternalReason)) {
                _tmpInternalReason = null
              } else {
                _tmpInternalReason = _cursor.getInt(_cursorIndexOfInternalReason)
              }
              _tmpAssignmentUUID =
                  AXPExperimentData(_tmpAssignmentUUID_1,_tmpExperimentUUID,_tmpUnitType,_tmpVariantName,_tmpExperimentName,_tmpUnitValue,_tmpInternalReason)
            } else {
              _tmpAssignmentUUID = null
            }
            // Debug is always rebuilt because its five columns are always written.
            val _tmpDebug: Debug
            val _tmpClientSource: AssignmentSource
            _tmpClientSource =
                AssignmentSource.entries[_cursor.getInt(_cursorIndexOfClientSource)]
            val _tmpExperimentName_1: String
            _tmpExperimentName_1 = _cursor.getString(_cursorIndexOfExperimentName_1)
            val _tmpVariantName_1: String
            _tmpVariantName_1 = _cursor.getString(_cursorIndexOfVariantName_1)
            val _tmpUnitType_1: IdentifierType
            _tmpUnitType_1 = IdentifierType.entries[_cursor.getInt(_cursorIndexOfUnitType_1)]
            val _tmpUnitValue_1: String
            _tmpUnitValue_1 = _cursor.getString(_cursorIndexOfUnitValue_1)
            _tmpDebug =
                Debug(_tmpClientSource,_tmpExperimentName_1,_tmpVariantName_1,_tmpUnitType_1,_tmpUnitValue_1)
            _item =
                AXPImpression(_tmpAssignmentUUID,_tmpImpressionType,_tmpImpressionAt,_tmpDebug)
            _result.add(_item)
          }
          // The finally block still closes the cursor and finishes the span, but this method never
          // sets a span status, not even on success.
          return _result
        } finally {
          _cursor.close()
          if (_childSpan != null) {
            _childSpan.finish()
          }
        }
      }

      // The pooled query goes back to Room's pool only when this callable is garbage-collected,
      // not after each call, because the Maybe can be subscribed again with the same bound
      // statement.
      public fun finalize() {
        _statement.release()
      }
    })
  }

  @Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
  public override fun remove(vararg impression: AXPImpression): Completable {
    return Completable.fromCallable(object : Callable<Void?> {
      public override fun call(): Void? {
        val _parentSpan = Sentry.getSpan()
        var _childSpan: ISpan? = null
        if (_parentSpan != null) {
          _childSpan = _parentSpan.startChild("db.sql.room", "com.eldarix.experimentation.models.AXPImpressionDao")
        }
        __db.beginTransaction()
        try {
          // handleMultiple runs the delete once per entity; inside the one transaction either all
          // the deletes commit or none do, and an empty vararg commits an empty transaction.
          __deletionAdapterOfAXPImpression.handleMultiple(impression)
          __db.setTransactionSuccessful()
          if (_childSpan != null) {
            _childSpan.setStatus(SpanStatus.OK)
          }
        } finally {
          __db.endTransaction()
          if (_childSpan != null) {
            _childSpan.finish()
          }
        }
        return null
      }
    })
  }

  /**
   * expiringDate is compared raw against the stored impressionAt, so it must use the same Long
   * encoding that DateConverters.fromDate produces.
   */
  @Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
  public override fun removeOld(expiringDate: Long): Completable {
    return Completable.fromCallable(object : Callable<Void?> {
      public override fun call(): Void? {
        val _parentSpan = Sentry.getSpan()
        var _childSpan: ISpan? = null
        if (_parentSpan != null) {
          _childSpan = _parentSpan.startChild("db.sql.room", "com.eldarix.experimentation.models.AXPImpressionDao")
        }
        // The statement is acquired before the transaction, and the outer finally releases it even
        // if beginTransaction or the delete throws, so the shared statement is never left held.
        val _stmt: SupportSQLiteStatement = __preparedStmtOfRemoveOld.acquire()
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, expiringDate)
        try {
          __db.beginTransaction()
          try {
            _stmt.executeUpdateDelete()
            __db.setTransactionSuccessful()
            if (_childSpan != null) {
              _childSpan.setStatus(SpanStatus.OK)
            }
          } finally {
            __db.endTransaction()
            if (_childSpan != null) {
              _childSpan.finish()
            }
          }
        } finally {
          __preparedStmtOfRemoveOld.release(_stmt)
        }
        return null
      }
    })
  }

  /**
   * Room is told no extra type converters are required, because date conversion uses the
   * DateConverters instance held in this class.
   */
  public companion object {
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList<Class<*>>()
  }
}
