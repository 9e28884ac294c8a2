/*
 * Maps one recent_search row: a generated integer id, the search text, and a type stored by its
 * enum name as text.
 */
package app.recentsearch

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "recent_search")
data class RecentSearchDbModel(
  @PrimaryKey(autoGenerate = true)
  @ColumnInfo(name = "id")
  val id: Int = 0,
  @ColumnInfo(name = "search_query") val query: String,
  @ColumnInfo(name = "search_type") val type: SearchType,
) {
  enum class SearchType {
    merchant_ari,
    query,
  }
}
