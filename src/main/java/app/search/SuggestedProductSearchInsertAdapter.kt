/*
 * Room insertion adapter for suggested_product_search rows that supplies the insert SQL and binds
 * its three parameters.
 */
package app.search

import androidx.sqlite.db.SupportSQLiteStatement
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase

public class SuggestedProductSearchInsertAdapter(
  database: RoomDatabase,
) : EntityInsertionAdapter<SuggestedProductSearchModel>(database) {
  /**
   * INSERT OR REPLACE overwrites a row that conflicts on a unique key, and nullif stores NULL when
   * 0 is bound for id.
   */
  override fun createQuery(): String =
      "INSERT OR REPLACE INTO `suggested_product_search` (`prefix`,`search_term`,`id`) VALUES (?,?,nullif(?, 0))"

  override fun bind(statement: SupportSQLiteStatement, entity: SuggestedProductSearchModel) {
    statement.bindNull(1)
    statement.bindNull(2)
    statement.bindLong(3, 0)
  }
}
