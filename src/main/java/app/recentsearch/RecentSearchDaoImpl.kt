/*
 * Writes and reads the recent_search table through Room, wrapping the work in RxJava Completable
 * and Maybe sources that run only when subscribed. The insert adapter binds a row's three columns
 * in the order of its INSERT statement. The load query goes to RecentSearchesQuery, which reads
 * the cursor.
 */
package app.recentsearch

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.sqlite.db.SupportSQLiteStatement
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe

class RecentSearchDaoImpl(@JvmField val database: RoomDatabase) : RecentSearchStore {

  @JvmField val insertAdapter: EntityInsertionAdapter<RecentSearchDbModel> =
      object : EntityInsertionAdapter<RecentSearchDbModel>(database) {
        override fun bind(statement: SupportSQLiteStatement, entity: RecentSearchDbModel) {
          statement.bindLong(1, entity.id.toLong())
          statement.bindString(2, entity.query)
          // The type is stored as text that RecentSearchesQuery maps back to the enum, so both
          // sets of strings must stay in step.
          statement.bindString(
              3,
              when (entity.type) {
                RecentSearchDbModel.SearchType.merchant_ari -> "merchant_ari"
                RecentSearchDbModel.SearchType.query -> "query"
              })
        }

        // nullif turns an id of 0 into NULL so the row id is generated
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `recent_search` (`id`,`search_query`,`search_type`) VALUES (nullif(?, 0),?,?)"
      }

  override fun insertRecentSearch(recentSearch: RecentSearchDbModel): Completable {
    return Completable.fromCallable(RecentSearchInsertCallable(this, recentSearch))
  }

  /**
   * Reads at most five rows, highest id first, so the most recently generated ids come first.
   */
  override fun loadRecentSearches(): Maybe<List<RecentSearchDbModel>> {
    val statement =
        RoomSQLiteQuery.acquire("SELECT * FROM recent_search ORDER BY id DESC LIMIT ?", 1)
    statement.bindLong(1, 5)
    return Maybe.fromCallable(RecentSearchesQuery(this, statement))
  }
}
