/*
 * Reads and writes incentive impression rows (campaignId, mustShow) in a Room database table. Each
 * operation is traced as a child span of the current Sentry span when one exists. Inserts go
 * through an EntityInsertionAdapter inside a transaction, reads map a cursor into a list, and
 * clearing runs a shared DELETE statement in a transaction.
 */
package app.gardaro

import android.database.Cursor
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement
import com.eldarix.incentives.implementation.IncentiveImpression
import io.sentry.Sentry
import io.sentry.SpanStatus

class RoomIncentiveImpressionDao(
  private val __db: RoomDatabase
) : ImpressionTracker {

  /**
   * The span is marked OK only after the transaction is flagged successful; if the insert throws,
   * endTransaction rolls back and the span finishes without that status.
   */
  override fun addImpression(incentive: IncentiveImpression) {
    val parentSpan = Sentry.getSpan()
    val span = parentSpan?.startChild(
      "db.sql.room",
      "com.eldarix.incentives.implementation.IncentiveImpressionDao"
    )
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      insertAdapter.insert(incentive)
      __db.setTransactionSuccessful()
      span?.setStatus(SpanStatus.OK)
    } finally {
      __db.endTransaction()
      span?.finish()
    }
  }

  override fun getAll(): ArrayList<IncentiveImpression> {
    val parentSpan = Sentry.getSpan()
    val span = parentSpan?.startChild(
      "db.sql.room",
      "com.eldarix.incentives.implementation.IncentiveImpressionDao"
    )
    val statement = RoomSQLiteQuery.acquire("SELECT * FROM incentive_impression", 0)
    __db.assertNotSuspendingTransaction()
    val cursor: Cursor = androidx.room.util.query(__db, statement, false)
    return try {
      val indexCampaignId: Int = androidx.room.util.getColumnIndexOrThrow(cursor, "campaignId")
      val indexMustShow: Int = androidx.room.util.getColumnIndexOrThrow(cursor, "mustShow")

      val list = ArrayList<IncentiveImpression>(cursor.count)
      while (cursor.moveToNext()) {
        val campaignId: String = cursor.getString(indexCampaignId)
        // Any nonzero stored integer reads as true, matching the 1 or 0 that bind writes.
        val mustShow: Boolean = cursor.getInt(indexMustShow) != 0
        list.add(IncentiveImpression(campaignId = campaignId, mustShow = mustShow))
      }
      list
    } finally {
      // The cursor, the span and the pooled query are released even when a column lookup throws.
      cursor.close()
      span?.finish()
      statement.release()
    }
  }

  override fun removeAll() {
    val parentSpan = Sentry.getSpan()
    val span = parentSpan?.startChild(
      "db.sql.room",
      "com.eldarix.incentives.implementation.IncentiveImpressionDao"
    )
    __db.assertNotSuspendingTransaction()
    // The shared statement is acquired outside the transaction and released in the outer finally,
    // after the transaction has ended.
    val statement = deleteAllQuery.acquire()
    try {
      __db.beginTransaction()
      try {
        statement.executeUpdateDelete()
        __db.setTransactionSuccessful()
        span?.setStatus(SpanStatus.OK)
      } finally {
        __db.endTransaction()
        span?.finish()
      }
    } finally {
      deleteAllQuery.release(statement)
    }
  }


  /**
   * Both helpers are built once per DAO instance and reuse the same database.
   */
  private val insertAdapter: IncentiveImpressionInsertAdapter =
    IncentiveImpressionInsertAdapter(__db)

  private val deleteAllQuery = IncentiveImpressionDeleteAllQuery(__db)

  class IncentiveImpressionInsertAdapter(database: RoomDatabase) :
    EntityInsertionAdapter<IncentiveImpression>(database) {

    // With INSERT OR REPLACE, a conflicting row is replaced instead of failing the insert.
    public override fun createQuery(): String = INSERT_OR_REPLACE

    public override fun bind(statement: SupportSQLiteStatement,
        entity: IncentiveImpression) {
      statement.bindString(1, entity.campaignId)
      // Binding indexes are 1-based and follow the column order in the insert: campaignId first,
      // then mustShow as 1 or 0.
      val __tmp: Int = if (entity.mustShow) 1 else 0

      statement.bindLong(2, __tmp.toLong())
    }

    private companion object {
      private const val INSERT_OR_REPLACE:
          String = "INSERT OR REPLACE INTO `incentive_impression` (`campaignId`,`mustShow`) VALUES (?,?)"
    }
  }

  class IncentiveImpressionDeleteAllQuery(database: RoomDatabase) :
    SharedSQLiteStatement(database) {
    public override fun createQuery(): String {
      val _query: String = "DELETE FROM incentive_impression"
      return _query
    }
  }
}
