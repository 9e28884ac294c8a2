/*
 * Stores and reads experiment rows in the `experiment` table through Room for the
 * ExperimentsDataDao interface. The insertion adapter and the shared DELETE statement are built
 * once in the constructor. addAll and deleteAll reuse them, and each runs inside its own write
 * transaction. getAll returns a Maybe that runs the SELECT only when subscribed and maps each
 * cursor row back into an ExperimentsData. Each operation opens a Sentry child span when a span is
 * active, marks it OK only after success and finishes it in a finally block, so a failure leaves
 * the status unset.
 */
package com.eldarix.network.response

import android.database.Cursor
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.internal.operators.maybe.MaybeFromCallable
import io.sentry.ISpan
import io.sentry.Sentry
import io.sentry.SpanStatus
import java.util.ArrayList
import java.util.concurrent.Callable
import kotlin.collections.emptyList

@Suppress(
    "NAME_SHADOWING",
    "ktlint",
)
internal class ExperimentsDataDao_Impl(
    private val __db: RoomDatabase,
) : ExperimentsDataDao {
    /**
     * Turns one ExperimentsData into one INSERT OR REPLACE row; its bind order must match the
     * column list in createQuery.
     */
    private val __insertionAdapterOfExperimentsData: EntityInsertionAdapter<ExperimentsData>

    /**
     * Pooled DELETE statement; every acquire must be paired with a release so the compiled
     * statement can be reused.
     */
    private val __preparedStmtOfDeleteAll: SharedSQLiteStatement

    init {
        this.__insertionAdapterOfExperimentsData = object : EntityInsertionAdapter<ExperimentsData>(__db) {
            // The nine placeholders map in order to bind indexes 1 to 9 below; a row whose key
            // conflicts with an existing row replaces it instead of failing.
            override fun createQuery(): String = "INSERT OR REPLACE INTO `experiment` (`cohortId`,`eligible`,`exposed`,`experimentName`,`assignmentType`,`policyRecordAri`,`projectName`,`unitType`,`unitValue`) VALUES (?,?,?,?,?,?,?,?,?)"

            // Each nullable field binds SQL NULL when absent and its value otherwise; index n must
            // line up with the n-th column named in createQuery.
            override fun bind(statement: SupportSQLiteStatement, entity: ExperimentsData) {
                val _tmpCohortId: Int? = entity.cohortId
                if (_tmpCohortId == null) {
                    statement.bindNull(1)
                } else {
                    statement.bindLong(1, _tmpCohortId.toLong())
                }
                // Booleans are stored as integers: eligible = true binds 1, false binds 0 and null
                // binds NULL, so all three states stay distinct.
                val _tmpEligible: Int? = entity.eligible?.let { if (it) 1 else 0 }
                if (_tmpEligible == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindLong(2, _tmpEligible.toLong())
                }
                // exposed is non-null, so it always binds 0 or 1 and never NULL.
                val _tmp: Int = if (entity.exposed) 1 else 0
                statement.bindLong(3, _tmp.toLong())
                statement.bindString(4, entity.experimentName)
                val _tmpAssignmentType: String? = entity.assignmentType
                if (_tmpAssignmentType == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindString(5, _tmpAssignmentType)
                }
                val _tmpPolicyRecordAri: String? = entity.policyRecordAri
                if (_tmpPolicyRecordAri == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindString(6, _tmpPolicyRecordAri)
                }
                val _tmpProjectName: String? = entity.projectName
                if (_tmpProjectName == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindString(7, _tmpProjectName)
                }
                val _tmpUnitType: String? = entity.unitType
                if (_tmpUnitType == null) {
                    statement.bindNull(8)
                } else {
                    statement.bindString(8, _tmpUnitType)
                }
                val _tmpUnitValue: String? = entity.unitValue
                if (_tmpUnitValue == null) {
                    statement.bindNull(9)
                } else {
                    statement.bindString(9, _tmpUnitValue)
                }
            }
        }
        // Deletes every row and takes no bind arguments, so one compiled statement can serve every
        // deleteAll call.
        this.__preparedStmtOfDeleteAll = object : SharedSQLiteStatement(__db) {
            override fun createQuery(): String {
                val _query: String = "DELETE FROM experiment"
                return _query
            }
        }
    }

    /**
     * Inserts the whole list in one transaction, so either every row is written or, if an insert
     * throws, none are; an empty list commits an empty transaction.
     */
    override fun addAll(experimentsDataList: List<ExperimentsData>) {
        // A child span is created only if a Sentry span is currently active; otherwise every span
        // call below is skipped by the null checks.
        val _transactionSpan: ISpan? = Sentry.getSpan()?.startChild("db.sql.room", "com.eldarix.network.response.ExperimentsDataDao")
        // Throws if called from inside a suspending transaction, where this blocking call is not
        // allowed.
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            __insertionAdapterOfExperimentsData.insert(experimentsDataList)
            __db.setTransactionSuccessful()
            // The status is set only after the success flag, so a thrown insert leaves the span
            // finished without an OK status.
            _transactionSpan?.setStatus(SpanStatus.OK)
        } finally {
            // Commits if setTransactionSuccessful ran and rolls back otherwise; the span is
            // finished either way.
            __db.endTransaction()
            _transactionSpan?.finish()
        }
    }

    /**
     * Empties the table inside a transaction; the affected-row count from the delete is ignored.
     */
    override fun deleteAll() {
        val _transactionSpan: ISpan? = Sentry.getSpan()?.startChild("db.sql.room", "com.eldarix.network.response.ExperimentsDataDao")
        __db.assertNotSuspendingTransaction()
        // The statement is borrowed from the shared pool here and returned in the outer finally,
        // even if beginning the transaction or the delete throws.
        val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteAll.acquire()
        try {
            __db.beginTransaction()
            try {
                _stmt.executeUpdateDelete()
                __db.setTransactionSuccessful()
                _transactionSpan?.setStatus(SpanStatus.OK)
            } finally {
                __db.endTransaction()
                _transactionSpan?.finish()
            }
        } finally {
            __preparedStmtOfDeleteAll.release(_stmt)
        }
    }

    /**
     * Prepares the query at once but runs it only when the returned Maybe is subscribed, and again
     * on each new subscription.
     */
    override fun getAll(): Maybe<List<ExperimentsData>> {
        val _sql: String = "SELECT * FROM experiment"
        // Takes zero bind arguments; the pooled query object stays held by the callable below
        // until it is finalized.
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
        return MaybeFromCallable(object : Callable<List<ExperimentsData>> {
            // Reads all rows on the subscribing thread; an empty table yields an empty list, which
            // the Maybe emits as a success rather than completing empty.
            override fun call(): List<ExperimentsData> {
                val _transactionSpan: ISpan? = Sentry.getSpan()?.startChild("db.sql.room", "com.eldarix.network.response.ExperimentsDataDao")
                val _cursor: Cursor = query(__db, _statement, false, null)
                try {
                    // Column positions are resolved by name once, before the loop; a missing
                    // column throws instead of reading the wrong field.
                    val _cursorIndexOfCohortId: Int = getColumnIndexOrThrow(_cursor, "cohortId")
                    val _cursorIndexOfEligible: Int = getColumnIndexOrThrow(_cursor, "eligible")
                    val _cursorIndexOfExposed: Int = getColumnIndexOrThrow(_cursor, "exposed")
                    val _cursorIndexOfExperimentName: Int = getColumnIndexOrThrow(_cursor, "experimentName")
                    val _cursorIndexOfAssignmentType: Int = getColumnIndexOrThrow(_cursor, "assignmentType")
                    val _cursorIndexOfPolicyRecordAri: Int = getColumnIndexOrThrow(_cursor, "policyRecordAri")
                    val _cursorIndexOfProjectName: Int = getColumnIndexOrThrow(_cursor, "projectName")
                    val _cursorIndexOfUnitType: Int = getColumnIndexOrThrow(_cursor, "unitType")
                    val _cursorIndexOfUnitValue: Int = getColumnIndexOrThrow(_cursor, "unitValue")
                    // Presized to the row count so the list does not grow while rows are added.
                    val _result: MutableList<ExperimentsData> = ArrayList<ExperimentsData>(_cursor.getCount())
                    while (_cursor.moveToNext()) {
                        val _item: ExperimentsData
                        val _tmpCohortId: Int? = if (_cursor.isNull(_cursorIndexOfCohortId)) null else _cursor.getInt(_cursorIndexOfCohortId)
                        val _tmpEligible: Boolean?
                        val _tmp: Int? = if (_cursor.isNull(_cursorIndexOfEligible)) null else _cursor.getInt(_cursorIndexOfEligible)
                        // Any non-zero integer reads as true, zero as false and NULL as null; for
                        // example, a stored 2 becomes true.
                        _tmpEligible = _tmp?.let { it != 0 }
                        val _tmpExposed: Boolean
                        // exposed and experimentName are read without null checks, matching their
                        // non-null constructor parameters.
                        val _tmp_1: Int = _cursor.getInt(_cursorIndexOfExposed)
                        _tmpExposed = _tmp_1 != 0
                        val _tmpExperimentName: String
                        _tmpExperimentName = _cursor.getString(_cursorIndexOfExperimentName)
                        val _tmpAssignmentType: String?
                        if (_cursor.isNull(_cursorIndexOfAssignmentType)) {
                            // Each remaining text column follows this pattern: SQL NULL becomes
                            // null, and anything else is read as a string.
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
                        // Arguments are passed by position, so their order must match the
                        // ExperimentsData constructor.
                        _item =
                            ExperimentsData(
                                _tmpCohortId,
                                _tmpEligible,
                                _tmpExposed,
                                _tmpExperimentName,
                                _tmpAssignmentType,
                                _tmpPolicyRecordAri,
                                _tmpProjectName,
                                _tmpUnitType,
                                _tmpUnitValue,
                            )
                        _result.add(_item)
                    }
                    return _result
                } finally {
                    _cursor.close()
                    _transactionSpan?.finish()
                }
            }

            // The query is released once the callable is garbage-collected.
            fun finalize() {
                _statement.release()
            }
        })
    }

    public companion object {
        /**
         * Reports that this DAO needs no Room type converters, since every column maps to a
         * primitive or a string.
         */
        @JvmStatic
        public fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
