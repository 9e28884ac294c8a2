/*
 * Runs the prepared recent-search query on Room's database and turns each cursor row into a
 * RecentSearchDbModel; it is the Callable behind the DAO's Maybe. When a Sentry span is active,
 * the read is recorded as a child span. That span finishes together with the cursor close, whether
 * reading succeeds or throws.
 */
package app.recentsearch

import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import app.recentsearch.RecentSearchDbModel.SearchType
import io.sentry.Sentry
import java.util.concurrent.Callable

class RecentSearchesQuery(
  private val dao: RecentSearchDaoImpl,
  private val statement: RoomSQLiteQuery
) : Callable<List<RecentSearchDbModel>> {

  override fun call(): List<RecentSearchDbModel> {
    val _roomScope = Sentry.getSpan()
    val _roomTransaction =
        if (_roomScope != null)
            _roomScope.startChild(
                "db.sql.room", "com.eldarix.search.implementation.persistance.RecentSearchesDao")
        else null
    val _cursor = query(dao.database, statement, false, null)
    try {
      // Column positions are looked up once by name, throwing if a column is missing, so the loop
      // reads by index.
      val _cursorIndexOfSearchId = getColumnIndexOrThrow(_cursor, "id")
      val _cursorIndexOfSearchQuery = getColumnIndexOrThrow(_cursor, "search_query")
      val _cursorIndexOfSearchType = getColumnIndexOrThrow(_cursor, "search_type")
      // Presized to the cursor's row count, at most five for the DAO's query.
      val _result = ArrayList<RecentSearchDbModel>(_cursor.count)
      while (_cursor.moveToNext()) {
        val _item: RecentSearchDbModel
        val _tmpSearchId: Int = _cursor.getInt(_cursorIndexOfSearchId)
        val _tmpSearchQuery: String
        _tmpSearchQuery = _cursor.getString(_cursorIndexOfSearchQuery)
        val _tmpSearchType: SearchType
        val _tmp: String = _cursor.getString(_cursorIndexOfSearchType)
        // Text other than the two known names throws, which ends the read and reaches the Maybe's
        // subscriber as an error.
        _tmpSearchType =
            when (_tmp) {
              "merchant_ari" -> SearchType.merchant_ari
              "query" -> SearchType.query
              else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _tmp)
            }
        _item =
            RecentSearchDbModel(
                id = _tmpSearchId, query = _tmpSearchQuery, type = _tmpSearchType)
        _result.add(_item)
      }
      return _result
    } finally {
      _cursor.close()
      _roomTransaction?.finish()
    }
  }

  /**
   * The statement is released only when this object is finalized, not at the end of call.
   */
  protected fun finalize() {
    statement.release()
  }
}
