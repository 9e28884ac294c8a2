package app.search

import androidx.room.j_2
import androidx.room.t_2
import app.db.SqlStatement

public class SuggestedProductSearchInsertAdapter(
  database: t_2,
) : j_2<SuggestedProductSearchModel>(database) {
  /**
   * A bound id of 0 is stored as NULL. INSERT OR REPLACE replaces any row that conflicts on a
   * unique key.
   */
  override fun createQuery(): String =
      "INSERT OR REPLACE INTO `suggested_product_search` (`prefix`,`search_term`,`id`) VALUES (?,?,nullif(?, 0))"

  override fun bind(statement: SqlStatement, entity: SuggestedProductSearchModel) {
    statement.bindString(1, null)
    statement.bindString(2, null)
    statement.bindLong(3, 0)
  }
}
