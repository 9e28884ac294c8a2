/*
 * Stores and loads Impression records in the `impression` SQLite table through Room, flattening
 * each impression's nested ExperimentsData assignment into columns 6 to 14 next to its own fields.
 * The constructor builds three reusable statements: an insert-or-replace adapter, a delete adapter
 * that matches rows by timestamp, and a shared statement that purges rows older than a cutoff. The
 * write methods run synchronously inside a transaction. Each opens a Sentry child span when a span
 * is already active and marks it OK only after the transaction is flagged successful. getAll
 * defers its read until the returned Maybe is subscribed, then maps every cursor row back into an
 * Impression.
 */
package com.eldarix.network.response

import android.database.Cursor



import io.reactivex.rxjava3.core.Maybe
import io.sentry.ISpan
import io.sentry.Sentry
import io.sentry.SpanStatus

import java.util.ArrayList
import java.util.Date
import java.util.concurrent.Callable
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement
import app.converters.DateConversions


/**
 * Every statement below is bound to this RoomDatabase instance, which must own the `impression`
 * table.
 */
class ImpressionDao_Impl(
    private val __db: RoomDatabase
) : ImpressionDao {
    private val __dateConverters: DateConversions = DateConversions()

    /**
     * Binds all fourteen columns of one Impression for INSERT OR REPLACE, so a row that collides
     * with an existing key or unique constraint replaces the old row instead of failing.
     */
    private val __insertionAdapterOfImpression: EntityInsertionAdapter<Impression>

    /**
     * Deletes by impressionAt alone, so removing one impression also deletes every other row
     * stored with the same epoch-millisecond timestamp.
     */
    private val __deletionAdapterOfImpression: EntityDeletionOrUpdateAdapter<Impression>

    /**
     * Shared statement for the age-based purge; removeOld acquires and releases it around each
     * call so it is reused instead of recompiled.
     */
    private val __preparedStmtOfRemoveOld: SharedSQLiteStatement

    init {
        __insertionAdapterOfImpression = object : EntityInsertionAdapter<Impression>(__db) {
            // Placeholder order must match the bind indices below: 1 to 5 come from Impression
            // itself, 6 to 14 from its assignment.
            protected override fun createQuery(): String = "INSERT OR REPLACE INTO `impression` (`success`,`error`,`impressionType`,`impressionAt`,`impressionTag`,`cohortId`,`eligible`,`exposed`,`experimentName`,`assignmentType`,`policyRecordAri`,`projectName`,`unitType`,`unitValue`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

            protected override fun bind(statement: SupportSQLiteStatement, entity: Impression) {
                // Booleans are stored as integers, so success = true binds 1 and false binds 0;
                // getAll reads any nonzero value back as true.
                statement.bindLong(1, (if (entity.success) 1 else 0).toLong())
                if (entity.error == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindString(2, entity.error)
                }
                statement.bindString(3, entity.impressionType)
                // Dates are stored as the Long from DateConversions.toEpochMillis; a null result
                // binds SQL NULL, which getAll later rejects with an IllegalStateException.
                val _TMP: Long? = DateConversions.toEpochMillis(entity.impressionAt)
                if (_TMP == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindLong(4, _TMP)
                }
                if (entity.impressionTag == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindString(5, entity.impressionTag)
                }
                if (entity.assignment.cohortId == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindLong(6, entity.assignment.cohortId.toLong())
                }
                // eligible has three states: null binds NULL, true binds 1 and false binds 0, and
                // getAll restores all three.
                val _tmp: Int?
                if (entity.assignment.eligible != null) {
                    _tmp = if (entity.assignment.eligible) 1 else 0
                } else {
                    _tmp = null
                }
                if (_tmp == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindLong(7, _tmp.toLong())
                }
                // Unlike eligible, exposed is never null and always binds 0 or 1.
                statement.bindLong(8, (if (entity.assignment.exposed) 1 else 0).toLong())
                statement.bindString(9, entity.assignment.experimentName)
                if (entity.assignment.assignmentType == null) {
                    statement.bindNull(10)
                } else {
                    statement.bindString(10, entity.assignment.assignmentType)
                }
                if (entity.assignment.policyRecordAri == null) {
                    statement.bindNull(11)
                } else {
                    statement.bindString(11, entity.assignment.policyRecordAri)
                }
                if (entity.assignment.projectName == null) {
                    statement.bindNull(12)
                } else {
                    statement.bindString(12, entity.assignment.projectName)
                }
                if (entity.assignment.unitType == null) {
                    statement.bindNull(13)
                } else {
                    statement.bindString(13, entity.assignment.unitType)
                }
                if (entity.assignment.unitValue == null) {
                    statement.bindNull(14)
                } else {
                    statement.bindString(14, entity.assignment.unitValue)
                }
            }
        }
        __deletionAdapterOfImpression = object : EntityDeletionOrUpdateAdapter<Impression>(__db) {
            protected override fun createQuery(): String = "DELETE FROM `impression` WHERE `impressionAt` = ?"

            protected override fun bind(statement: SupportSQLiteStatement, entity: Impression) {
                // If the timestamp converts to null, NULL is bound, and `impressionAt = NULL`
                // matches no row in SQL, so nothing is deleted.
                val _TMP: Long? = DateConversions.toEpochMillis(entity.impressionAt)
                if (_TMP == null) {
                    statement.bindNull(1)
                } else {
                    statement.bindLong(1, _TMP)
                }
            }
        }
        __preparedStmtOfRemoveOld = object : SharedSQLiteStatement(__db) {
            public override fun createQuery(): String {
                // Strict less-than: with a cutoff of 1000, a row at 999 is deleted and a row at
                // exactly 1000 is kept.
                val _query: String = "DELETE FROM impression WHERE impressionAt < ?"
                return _query
            }
        }
    }

    public override fun add(search: Impression) {
        // Sentry.getSpan gives the active span or null; with null no child span is made and every
        // ?. call below does nothing.
        val _iCurrentSpan: ISpan? = Sentry.getSpan()

        val _iWrappedSpan: ISpan? =
            _iCurrentSpan?.startChild("db.sql.room", "com.eldarix.network.response.ImpressionDao")
        // Room throws here if a suspending transaction is active, because this blocking method
        // opens its own transaction.
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            __insertionAdapterOfImpression.insert(search)
            // Must come before endTransaction, or the finally block rolls the insert back; if
            // insert throws, the span is finished without an OK status.
            __db.setTransactionSuccessful()
            _iWrappedSpan?.setStatus(SpanStatus.OK)
        } finally {
            __db.endTransaction()
            _iWrappedSpan?.finish()
        }
    }

    /**
     * Each passed impression runs the timestamp delete once, all inside one transaction; an empty
     * argument list runs no delete but still commits.
     */
    public override fun remove(vararg impression: Impression) {
        val _iCurrentSpan: ISpan? = Sentry.getSpan()

        val _iWrappedSpan: ISpan? =
            _iCurrentSpan?.startChild("db.sql.room", "com.eldarix.network.response.ImpressionDao")
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            __deletionAdapterOfImpression.handleMultiple(impression)
            __db.setTransactionSuccessful()
            _iWrappedSpan?.setStatus(SpanStatus.OK)
        } finally {
            __db.endTransaction()
            _iWrappedSpan?.finish()
        }
    }

    /**
     * expiringDate must use the same epoch-millisecond scale that toEpochMillis writes into
     * impressionAt.
     */
    public override fun removeOld(expiringDate: Long) {
        val _iCurrentSpan: ISpan? = Sentry.getSpan()

        val _iWrappedSpan: ISpan? =
            _iCurrentSpan?.startChild("db.sql.room", "com.eldarix.network.response.ImpressionDao")
        __db.assertNotSuspendingTransaction()
        // The statement is bound before the transaction opens and released in the outer finally,
        // so it goes back to the shared pool even if beginTransaction or the delete throws.
        val _stmt: SupportSQLiteStatement = __preparedStmtOfRemoveOld.acquire()
        _stmt.bindLong(1, expiringDate)
        try {
            __db.beginTransaction()
            try {
                // The count of deleted rows is dropped and not reported to the caller.
                _stmt.executeUpdateDelete()
                __db.setTransactionSuccessful()
                _iWrappedSpan?.setStatus(SpanStatus.OK)
            } finally {
                __db.endTransaction()
                _iWrappedSpan?.finish()
            }
        } finally {
            __preparedStmtOfRemoveOld.release(_stmt)
        }
    }

    /**
     * Returns at most limit rows, oldest impressionAt first; SQLite treats a negative LIMIT as no
     * bound, and 0 yields an empty list, which is still emitted as a success value rather than an
     * empty completion.
     */
    public override fun getAll(limit: Int): Maybe<List<Impression>> {
        val _sql: String =
            "SELECT * FROM impression ORDER BY impressionAt ASC LIMIT ?"
        // The query holds the bound limit and is released only when the Callable is finalized, so
        // every subscription re-runs this same bound statement.
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
        var _argIndex: Int = 1
        _statement.bindLong(_argIndex, limit.toLong())
        return Maybe.fromCallable(
            object : Callable<List<Impression>> {
                protected fun finalize() {
                    _statement.release()
                }

                public override fun call(): List<Impression> {
        val _iCurrentSpan: ISpan? = Sentry.getSpan()

        val _iWrappedSpan: ISpan? =
            _iCurrentSpan?.startChild("db.sql.room", "com.eldarix.network.response.ImpressionDao")
        // Runs outside any transaction; the finally block closes the cursor and finishes the span
        // even when row mapping throws.
        val _cursor: Cursor = androidx.room.util.query(__db, _statement, false, null)
                    try {
                        // Column positions are looked up by name once per query, and an exception
                        // is thrown if any of these columns is missing.
                        val _cursorIndexOfSuccess: Int = androidx.room.util.getColumnIndexOrThrow(_cursor, "success")
                        val _cursorIndexOfError: Int = androidx.room.util.getColumnIndexOrThrow(_cursor, "error")
                        val _cursorIndexOfImpressionType: Int =
                            androidx.room.util.getColumnIndexOrThrow(_cursor, "impressionType")
                        val _cursorIndexOfImpressionAt: Int = androidx.room.util.getColumnIndexOrThrow(_cursor, "impressionAt")
                        val _cursorIndexOfImpressionTag: Int =
                            androidx.room.util.getColumnIndexOrThrow(_cursor, "impressionTag")
                        val _cursorIndexOfCohortId: Int = androidx.room.util.getColumnIndexOrThrow(_cursor, "cohortId")
                        val _cursorIndexOfEligible: Int = androidx.room.util.getColumnIndexOrThrow(_cursor, "eligible")
                        val _cursorIndexOfExposed: Int = androidx.room.util.getColumnIndexOrThrow(_cursor, "exposed")
                        val _cursorIndexOfExperimentName: Int =
                            androidx.room.util.getColumnIndexOrThrow(_cursor, "experimentName")
                        val _cursorIndexOfAssignmentType: Int =
                            androidx.room.util.getColumnIndexOrThrow(_cursor, "assignmentType")
                        val _cursorIndexOfPolicyRecordAri: Int =
                            androidx.room.util.getColumnIndexOrThrow(_cursor, "policyRecordAri")
                        val _cursorIndexOfProjectName: Int = androidx.room.util.getColumnIndexOrThrow(_cursor, "projectName")
                        val _cursorIndexOfUnitType: Int = androidx.room.util.getColumnIndexOrThrow(_cursor, "unitType")
                        val _cursorIndexOfUnitValue: Int = androidx.room.util.getColumnIndexOrThrow(_cursor, "unitValue")
                        // The cursor's row count sizes the list up front.
                        val _result: ArrayList<Impression> = ArrayList<Impression>(_cursor.count)
                        while (_cursor.moveToNext()) {
                            val _tmpSuccess: Boolean
                            _tmpSuccess = _cursor.getInt(_cursorIndexOfSuccess) != 0
                            val _tmpError: String?
                            if (_cursor.isNull(_cursorIndexOfError)) {
                                _tmpError = null
                            } else {
                                _tmpError = _cursor.getString(_cursorIndexOfError)
                            }
                            val _tmpImpressionType: String
                            _tmpImpressionType = _cursor.getString(_cursorIndexOfImpressionType)
                            val _tmpImpressionAt: Date
                            val _tmp: Long?
                            if (_cursor.isNull(_cursorIndexOfImpressionAt)) {
                                _tmp = null
                            } else {
                                _tmp = _cursor.getLong(_cursorIndexOfImpressionAt)
                            }
                            // A NULL or unconvertible timestamp aborts the whole read with
                            // IllegalStateException, and rows already mapped are discarded.
                            val _tmp_1: Date? = DateConversions.toDate(_tmp)
                            if (_tmp_1 == null) {
                                throw IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.")
                            } else {
                                _tmpImpressionAt = _tmp_1
                            }
                            val _tmpImpressionTag: String?
                            if (_cursor.isNull(_cursorIndexOfImpressionTag)) {
                                _tmpImpressionTag = null
                            } else {
                                _tmpImpressionTag = _cursor.getString(_cursorIndexOfImpressionTag)
                            }
                            val _tmpCohortId: Int?
                            if (_cursor.isNull(_cursorIndexOfCohortId)) {
                                _tmpCohortId = null
                            } else {
                                _tmpCohortId = _cursor.getInt(_cursorIndexOfCohortId)
                            }
                            val _tmpEligible: Boolean?
                            val _tmp_2: Int?
                            if (_cursor.isNull(_cursorIndexOfEligible)) {
                                _tmp_2 = null
                            } else {
                                _tmp_2 = _cursor.getInt(_cursorIndexOfEligible)
                            }
                            // NULL maps to null, 0 to false and any other value to true.
                            _tmpEligible = _tmp_2?.let { it != 0 }
                            val _tmpExposed: Boolean
                            _tmpExposed = _cursor.getInt(_cursorIndexOfExposed) != 0
                            val _tmpExperimentName: String
                            _tmpExperimentName = _cursor.getString(_cursorIndexOfExperimentName)
                            val _tmpAssignmentType: String?
                            if (_cursor.isNull(_cursorIndexOfAssignmentType)) {
                                _tmpAssignmentType = null
                            } else {
                                _tmpAssignmentType = _cursor.getString(_cursorIndexOfAssignmentType)
                            }
                            val _tmpPolicyRecordAri: String?
                            if (_cursor.isNull(_cursorIndexOfPolicyRecordAri)) {
                                _tmpPolicyRecordAri = null
                            } else {
                                _tmpPolicyRecordAri = _cursor.getString(_cursorIndexOfPolicyRecordAri)
                            }
                            val _tmpProjectName: String?
                            if (_cursor.isNull(_cursorIndexOfProjectName)) {
                                _tmpProjectName = null
                            } else {
                                _tmpProjectName = _cursor.getString(_cursorIndexOfProjectName)
                            }
                            val _tmpUnitType: String?
                            if (_cursor.isNull(_cursorIndexOfUnitType)) {
                                _tmpUnitType = null
                            } else {
                                _tmpUnitType = _cursor.getString(_cursorIndexOfUnitType)
                            }
                            val _tmpUnitValue: String?
                            if (_cursor.isNull(_cursorIndexOfUnitValue)) {
                                _tmpUnitValue = null
                            } else {
                                _tmpUnitValue = _cursor.getString(_cursorIndexOfUnitValue)
                            }
                            // Rebuilds the nested assignment from the columns the insert bound at
                            // indices 6 to 14, in the same order.
                            val _tmpAssignment: ExperimentsData = ExperimentsData(_tmpCohortId,
                                _tmpEligible, _tmpExposed, _tmpExperimentName, _tmpAssignmentType,
                                _tmpPolicyRecordAri, _tmpProjectName, _tmpUnitType, _tmpUnitValue)
                            val _item: Impression = Impression(_tmpSuccess, _tmpError, _tmpAssignment,
                                _tmpImpressionType, _tmpImpressionAt, _tmpImpressionTag)
                            _result.add(_item)
                        }
                        return _result
                    } finally {
                        _cursor.close()
                        _iWrappedSpan?.finish()
                    }
                }
            })
    }

    public companion object {
        /**
         * Reports that this DAO needs no type converters supplied from outside.
         */
        @JvmStatic
        public fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
