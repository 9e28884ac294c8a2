/*
 * Implements the Room DAO for table key_moment by hand, keeping one row per state with its
 * time-to-live and last-seen time. Writes use a prebuilt INSERT OR REPLACE adapter and a shared
 * DELETE statement, each inside its own transaction. Reads bind a cutoff time and keep only rows
 * whose last_seen plus time_to_live is past it. Each of the three blocking methods opens a child
 * of the current Sentry span when one exists and finishes it in a finally block, while
 * queryLatestSince only binds its query and leaves running it to the returned Maybe.
 */
package app.mivevan

import android.database.Cursor
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import app.converters.DateConversions
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import io.reactivex.rxjava3.internal.operators.maybe.MaybeFromCallable
import io.sentry.ISpan
import io.sentry.Sentry
import io.sentry.SpanStatus
import java.util.Date
import java.util.concurrent.Callable

@Suppress("DEPRECATION", "UNCHECKED_CAST")
internal class AlveVioDaoImpl(
  val db: RoomDatabase,
) : AlveVioDao {
  /**
   * Built once in init; it binds the three columns in the order the INSERT text lists them,
   * turning lastSeen into epoch millis or NULL when the conversion yields null.
   */
  private val insertionAdapter: EntityInsertionAdapter<AlveVioDbModel>

  /**
   * A single reusable DELETE statement; each acquire must be paired with a release, as
   * deleteByState does.
   */
  private val deleteStatement: SharedSQLiteStatement

  init {
    insertionAdapter =
        object : EntityInsertionAdapter<AlveVioDbModel>(db) {
          override fun createQuery(): String {
            return "INSERT OR REPLACE INTO `key_moment` (`state`,`time_to_live`,`last_seen`) VALUES (?,?,?)"
          }

          override fun bind(statement: SupportSQLiteStatement, entity: AlveVioDbModel) {
            statement.bindString(1, entity.state)
            statement.bindLong(2, entity.timeToLiveMS)
            val tmp: Long? = DateConversions.toEpochMillis(entity.lastSeen)
            if (tmp == null) {
              statement.bindNull(3)
            } else {
              statement.bindLong(3, tmp)
            }
          }
        }

    deleteStatement =
        object : SharedSQLiteStatement(db) {
          override fun createQuery(): String {
            return "DELETE FROM key_moment WHERE state = ?"
          }
        }
  }

  override fun insertMiveVan(vararg alveVio: AlveVioDbModel) {
    val __parentSpan: ISpan? = Sentry.getSpan()
    val __span: ISpan? = __parentSpan?.startChild(
      "db.sql.room",
      "com.eldarix.superapp.implementation.mivevan.AlveVioDAO"
    )
    db.assertNotSuspendingTransaction()
    // All rows go in one transaction, so a failure part way stores none of them. Because state is
    // the primary key, a repeated state replaces the old row, and within one call the later item
    // wins.
    db.beginTransaction()
    try {
      insertionAdapter.insert(alveVio)
      db.setTransactionSuccessful()
      // OK is set only after success; on an exception the span is still finished, just without
      // this status.
      __span?.setStatus(SpanStatus.OK)
    } finally {
      db.endTransaction()
      __span?.finish()
    }
  }

  override fun deleteByState(state: String) {
    val __parentSpan: ISpan? = Sentry.getSpan()
    val __span: ISpan? = __parentSpan?.startChild(
      "db.sql.room",
      "com.eldarix.superapp.implementation.mivevan.AlveVioDAO"
    )
    db.assertNotSuspendingTransaction()
    val _stmt: SupportSQLiteStatement = deleteStatement.acquire()
    var _argIndex: Int = 1
    _stmt.bindString(_argIndex, state)
    // The outer finally returns the shared statement even if beginning the transaction throws.
    try {
      db.beginTransaction()
      try {
        // A state with no row deletes nothing and raises no error.
        _stmt.executeUpdateDelete()
        db.setTransactionSuccessful()
        __span?.setStatus(SpanStatus.OK)
      } finally {
        db.endTransaction()
        __span?.finish()
      }
    } finally {
      deleteStatement.release(_stmt)
    }
  }

  override fun findMiveVan(state: String, beforeDate: Date): ArrayList<AlveVioDbModel> {
    val __parentSpan: ISpan? = Sentry.getSpan()
    val __span: ISpan? = __parentSpan?.startChild(
      "db.sql.room",
      "com.eldarix.superapp.implementation.mivevan.AlveVioDAO"
    )
    // Keeps rows still alive at the cutoff: last_seen 1000 with time_to_live 500 sums to 1500,
    // which matches a cutoff of 1200 but not one of 1600.
    val _sql: String =
        "SELECT * FROM key_moment WHERE state = ? AND (last_seen + time_to_live) > ?"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 2)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, state)
    _argIndex = 2
    val _tmp: Long? = DateConversions.toEpochMillis(beforeDate)
    if (_tmp == null) {
      _statement.bindNull(_argIndex)
    } else {
      _statement.bindLong(_argIndex, _tmp)
    }
    db.assertNotSuspendingTransaction()
    val _cursor: Cursor = query(db, _statement, false)
    try {
      val _cursorIndexOfState: Int = getColumnIndexOrThrow(_cursor, "state")
      val _cursorIndexOfTimeToLiveMS: Int = getColumnIndexOrThrow(_cursor,
          "time_to_live")
      val _cursorIndexOfLastSeen: Int = getColumnIndexOrThrow(_cursor, "last_seen")
      val _result: ArrayList<AlveVioDbModel> = ArrayList<AlveVioDbModel>(_cursor.getCount())
      while (_cursor.moveToNext()) {
        val _item: AlveVioDbModel
        val _tmpState: String
        _tmpState = _cursor.getString(_cursorIndexOfState)
        val _tmpTimeToLiveMS: Long
        _tmpTimeToLiveMS = _cursor.getLong(_cursorIndexOfTimeToLiveMS)
        val _tmpLastSeen: Date?
        val _tmp_1: Long?
        if (_cursor.isNull(_cursorIndexOfLastSeen)) {
          _tmp_1 = null
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfLastSeen)
        }
        // If toDate yields null, error() throws IllegalStateException and aborts the whole read
        // rather than skipping the row.
        val _tmp_2: Date? = DateConversions.toDate(_tmp_1)
        if (_tmp_2 == null) {
          error("Expected NON-NULL 'java.util.Date', but it was NULL.")
        } else {
          _tmpLastSeen = _tmp_2
        }
        _item = AlveVioDbModel(_tmpState, _tmpTimeToLiveMS, _tmpLastSeen)
        _result.add(_item)
      }
      return _result
    } finally {
      _cursor.close()
      __span?.finish()
      _statement.release()
    }
  }

  override fun queryLatestSince(beforeDate: Date): MaybeFromCallable<List<AlveVioDbModel>> {
    val _sql: String = "SELECT * FROM key_moment WHERE (last_seen + time_to_live) > ?"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    val _tmp: Long? = DateConversions.toEpochMillis(beforeDate)
    if (_tmp == null) {
      _statement.bindNull(1)
    } else {
      _statement.bindLong(1, _tmp)
    }
    // Nothing runs here: MaybeFromCallable calls AlveVioQuery with the bound statement only when
    // the Maybe is subscribed.
    return MaybeFromCallable(AlveVioQuery(this, _statement) as Callable<List<AlveVioDbModel>>)
  }
}
