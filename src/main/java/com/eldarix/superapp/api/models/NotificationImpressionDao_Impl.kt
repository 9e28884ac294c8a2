/*
 * Implements the impression DAO over RoomDatabase by wrapping each operation in a deferred
 * Completable or Maybe, so SQL runs on subscription, on the subscriber's thread. Writes go through
 * adapters and a shared statement built once in init, and each runs in its own transaction. getAll
 * reads a cursor and maps each row to a NotificationImpression. Each operation opens a Sentry
 * child span when a current span exists and always finishes it. Writes mark the span OK only after
 * setTransactionSuccessful.
 */
package com.eldarix.superapp.api.models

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
import java.util.concurrent.Callable
import androidx.sqlite.db.SupportSQLiteStatement

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION"])
public class NotificationImpressionDao_Impl(
  __db: RoomDatabase,
) : NotificationImpressionDao {
  private val __db: RoomDatabase

  private val __insertionAdapterOfNotificationImpression: EntityInsertionAdapter<NotificationImpression>

  private val __deletionAdapterOfNotificationImpression: EntityDeletionOrUpdateAdapter<NotificationImpression>

  private val __preparedStmtOfRemoveAll: SharedSQLiteStatement

  init {
    this.__db = __db
    // Binds the notification ID as parameter 1; with INSERT OR REPLACE, a repeated ID overwrites
    // its row instead of failing.
    this.__insertionAdapterOfNotificationImpression = object : EntityInsertionAdapter<NotificationImpression>(__db) {
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `notification_impression` (`notificationId`) VALUES (?)"

      protected override fun bind(statement: SupportSQLiteStatement, entity: NotificationImpression) {
        statement.bindString(1, entity.notificationId)
      }
    }
    // Deletion matches on the primary key only, so any impression carrying the same ID removes the
    // stored row.
    this.__deletionAdapterOfNotificationImpression = object : EntityDeletionOrUpdateAdapter<NotificationImpression>(__db) {
      protected override fun createQuery(): String = "DELETE FROM `notification_impression` WHERE `notificationId` = ?"

      protected override fun bind(statement: SupportSQLiteStatement, entity: NotificationImpression) {
        statement.bindString(1, entity.notificationId)
      }
    }
    // Compiled once and handed out by acquire and release on each removeAll call.
    this.__preparedStmtOfRemoveAll = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        val _query: String = "DELETE FROM notification_impression"
        return _query
      }
    }
  }

  public override fun add(impression: NotificationImpression): Completable {
    val _result: Completable = Completable.fromCallable(object : Callable<Unit> {
      public override fun call() {
        val _sentrySpan: ISpan? = Sentry.getSpan()
        var _sentrySpanAdd: ISpan? = null
        if (_sentrySpan != null) {
          _sentrySpanAdd = _sentrySpan.startChild("db.sql.room", "com.eldarix.superapp.api.models.NotificationImpressionDao")
        }
        // If insert throws, setTransactionSuccessful and the OK status are skipped, endTransaction
        // rolls back, the span still finishes, and the error reaches the Completable subscriber.
        __db.beginTransaction()
        try {
          __insertionAdapterOfNotificationImpression.insert(impression)
          __db.setTransactionSuccessful()
          if (_sentrySpanAdd != null) {
            _sentrySpanAdd.setStatus(SpanStatus.OK)
          }
        } finally {
          __db.endTransaction()
          if (_sentrySpanAdd != null) {
            _sentrySpanAdd.finish()
          }
        }
      }
    })
    return _result
  }

  public override fun remove(vararg impression: NotificationImpression): Completable {
    val _result: Completable = Completable.fromCallable(object : Callable<Unit> {
      public override fun call() {
        val _sentrySpan: ISpan? = Sentry.getSpan()
        var _sentrySpanRemove: ISpan? = null
        if (_sentrySpan != null) {
          _sentrySpanRemove = _sentrySpan.startChild("db.sql.room", "com.eldarix.superapp.api.models.NotificationImpressionDao")
        }
        __db.beginTransaction()
        try {
          // Runs the delete once per vararg element inside one transaction, so a failure rolls
          // back the whole batch; with no arguments, the transaction commits with no change.
          __deletionAdapterOfNotificationImpression.handleMultiple(impression)
          __db.setTransactionSuccessful()
          if (_sentrySpanRemove != null) {
            _sentrySpanRemove.setStatus(SpanStatus.OK)
          }
        } finally {
          __db.endTransaction()
          if (_sentrySpanRemove != null) {
            _sentrySpanRemove.finish()
          }
        }
      }
    })
    return _result
  }

  public override fun removeAll(): Completable {
    val _result: Completable = Completable.fromCallable(object : Callable<Unit> {
      public override fun call() {
        val _sentrySpan: ISpan? = Sentry.getSpan()
        var _sentrySpanRemoveAll: ISpan? = null
        if (_sentrySpan != null) {
          _sentrySpanRemoveAll = _sentrySpan.startChild("db.sql.room", "com.eldarix.superapp.api.models.NotificationImpressionDao")
        }
        // Acquired outside the transaction and released in the outer finally, so the statement
        // goes back even if beginTransaction or the delete throws.
        val _stmt: SupportSQLiteStatement = __preparedStmtOfRemoveAll.acquire()
        try {
          __db.beginTransaction()
          try {
            _stmt.executeUpdateDelete()
            __db.setTransactionSuccessful()
            if (_sentrySpanRemoveAll != null) {
              _sentrySpanRemoveAll.setStatus(SpanStatus.OK)
            }
          } finally {
            __db.endTransaction()
            if (_sentrySpanRemoveAll != null) {
              _sentrySpanRemoveAll.finish()
            }
          }
        } finally {
          __preparedStmtOfRemoveAll.release(_stmt)
        }
      }
    })
    return _result
  }

  public override fun getAll(): Maybe<List<NotificationImpression>> {
    // The query is acquired when getAll is called, not on subscription, and released only when the
    // callable is finalized. Every subscription to this Maybe reuses the same statement.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM notification_impression", 0)
    val _result: Maybe<List<NotificationImpression>> = Maybe.fromCallable(object : Callable<List<NotificationImpression>> {
      protected fun finalize() {
        _statement.release()
      }

      public override fun call(): List<NotificationImpression> {
        val _sentrySpan: ISpan? = Sentry.getSpan()
        var _sentrySpanGetAll: ISpan? = null
        if (_sentrySpan != null) {
          _sentrySpanGetAll = _sentrySpan.startChild("db.sql.room", "com.eldarix.superapp.api.models.NotificationImpressionDao")
        }
        val _cursor: Cursor = androidx.room.util.query(__db, _statement, false)
        try {
          // Looked up by name once, so a missing column throws before any row is read.
          val _cursorIndexOfNotificationId: Int = androidx.room.util.getColumnIndexOrThrow(_cursor, "notificationId")
          // Presized to the row count. An empty table gives an empty, non-null list, which
          // fromCallable emits as a success rather than an empty completion.
          val _result: MutableList<NotificationImpression> = ArrayList(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: NotificationImpression
            val _tmpNotificationId: String
            // The column is NOT NULL, so the value read here fits the non-null String field.
            _tmpNotificationId = _cursor.getString(_cursorIndexOfNotificationId)
            _item = NotificationImpression(_tmpNotificationId)
            _result.add(_item)
          }
          return _result
        } finally {
          // The cursor closes and the span finishes whether mapping succeeds or throws.
          _cursor.close()
          if (_sentrySpanGetAll != null) {
            _sentrySpanGetAll.finish()
          }
        }
      }
    })
    return _result
  }

  public companion object {
    /**
     * Empty because the only column is a plain String.
     */
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
