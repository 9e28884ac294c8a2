/*
 * Stores and reads ChronoEventEntity rows in the chrono_events table through Room. Each public
 * operation wraps its work in a Callable run by CoroutinesRoom.execute, with the writes flagged to
 * run in a transaction and the paged read not. The init block builds the three statement helpers
 * once over the same database, and every call reuses them: the insert adapter for upserts, the
 * delete adapter for removals by key, and a shared statement for deletion by age.
 */
package app.analytics.chrono

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import app.converters.DateConversions
import java.util.Date
import java.util.concurrent.Callable

class ChronoEventDao(
  val __db: RoomDatabase,
) : EventRepository {
  val dateConverter: DateConversions = DateConversions()

  val __insertionAdapterOfChronoEventEntity: EntityInsertionAdapter<ChronoEventEntity>

  val __deletionAdapterOfChronoEventEntity: EntityDeletionOrUpdateAdapter<ChronoEventEntity>

  val __preparedStmtOfDeleteEventsBefore: SharedSQLiteStatement

  init {
    this.__insertionAdapterOfChronoEventEntity = ChronoEventInsertAdapter(__db, this)
    this.__deletionAdapterOfChronoEventEntity = ChronoEventDeleteAdapter(__db)
    this.__preparedStmtOfDeleteEventsBefore = OldChronoEventDeleteAdapter(__db)
  }

  /**
   * INSERT OR REPLACE means an entity whose key already exists overwrites that row, and the
   * adapter binds a key of 0 as NULL.
   */
  override suspend fun insertEvent(event: ChronoEventEntity): Unit = CoroutinesRoom.execute(__db,
      true, object : Callable<Unit> {
    public override fun call() {
      __insertionAdapterOfChronoEventEntity.insert(event)
    }
  })

  /**
   * Deletes each entity by key alone, so an empty list or keys with no matching row change
   * nothing.
   */
  override suspend fun deleteEvents(events: List<ChronoEventEntity>): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __deletionAdapterOfChronoEventEntity.handleMultiple(events)
    }
  })

  /**
   * Removes rows whose timestamp is strictly below timeStamp, compared against the stored epoch
   * millis: with 1000, a row at 999 goes and one at 1000 stays.
   */
  override suspend fun deleteBefore(timeStamp: Long): Unit = CoroutinesRoom.execute(__db, true,
      object : Callable<Unit> {
    public override fun call() {
      // The shared statement is acquired per call and released in the outer finally, so later
      // calls can reuse it even when the delete throws.
      val stmt = __preparedStmtOfDeleteEventsBefore.acquire()
      var _argIndex: Int = 1
      stmt.bindLong(_argIndex, timeStamp)
      try {
        __db.beginTransaction()
        try {
          stmt.executeUpdateDelete()
          // Marked successful only if the delete returned without throwing; otherwise
          // endTransaction rolls it back.
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      } finally {
        __preparedStmtOfDeleteEventsBefore.release(stmt)
      }
    }
  })

  override suspend fun queryRange(offset: Int, limit: Int): List<ChronoEventEntity> {
    // SQLite reads LIMIT a,b as offset a then count b, so offset 20 and limit 10 return rows 21
    // through 30; with no ORDER BY, the row order is whatever SQLite yields.
    val _sql: String = "SELECT * FROM chrono_events LIMIT ?,?"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 2)
    var _argIndex: Int = 1
    _statement.bindLong(_argIndex, offset.toLong())
    _argIndex = 2
    _statement.bindLong(_argIndex, limit.toLong())
    // Lets the running query be cancelled along with the calling coroutine.
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<List<ChronoEventEntity>> {
      public override fun call(): List<ChronoEventEntity> {
        val _cursor: Cursor = query(__db, _statement, false, _cancellationSignal)
        try {
          // Each lookup throws if the result lacks that column.
          val _cursorIndexOfKey: Int = getColumnIndexOrThrow(_cursor, "key")
          val _cursorIndexOfTimestamp: Int = getColumnIndexOrThrow(_cursor, "timestamp")
          val _cursorIndexOfJsonData: Int = getColumnIndexOrThrow(_cursor, "jsonData")
          val _cursorIndexOfMetadataJsonData: Int =
              getColumnIndexOrThrow(_cursor, "metadataJsonData")
          val _result: MutableList<ChronoEventEntity> = ArrayList<ChronoEventEntity>(_cursor.count)
          while (_cursor.moveToNext()) {
            val _item: ChronoEventEntity
            val _tmpKey: Long
            _tmpKey = _cursor.getLong(_cursorIndexOfKey)
            val _tmpTimestamp: Date
            val timestampMillis: Long?
            if (_cursor.isNull(_cursorIndexOfTimestamp)) {
              timestampMillis = null
            } else {
              timestampMillis = _cursor.getLong(_cursorIndexOfTimestamp)
            }
            // If the converter yields no Date, error() throws IllegalStateException and the whole
            // page fails rather than the row being skipped.
            val date: Date? = DateConversions.toDate(timestampMillis)
            if (date == null) {
              error("Expected NON-NULL 'java.util.Date', but it was NULL.")
            } else {
              _tmpTimestamp = date
            }
            val _tmpJsonData: String
            _tmpJsonData = _cursor.getString(_cursorIndexOfJsonData)
            val _tmpMetadataJsonData: String?
            if (_cursor.isNull(_cursorIndexOfMetadataJsonData)) {
              _tmpMetadataJsonData = null
            } else {
              _tmpMetadataJsonData = _cursor.getString(_cursorIndexOfMetadataJsonData)
            }
            _item = ChronoEventEntity(_tmpKey,_tmpTimestamp,_tmpJsonData,_tmpMetadataJsonData)
            _result.add(_item)
          }
          return _result
        } finally {
          _cursor.close()
        }
      }

      // The bound query goes back to Room's pool only when this Callable is finalized, not when
      // call() returns.
      protected fun finalize() {
        _statement.release()
      }
    })
  }
}
