package app.search

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import com.eldarix.search.implementation.aisearch.db.SuggestedProductSearchDao

/**
 * Generated form of SuggestedProductSearchDao, built by SuggestedProductSearchDatabase_Impl on
 * first use; it holds the database and the statement that empties the table.
 */
internal class SuggestedProductSearchDaoImpl(
  private val __db: RoomDatabase,
) : SuggestedProductSearchDao {
  private val __preparedStmtOfClear: SharedSQLiteStatement = DeleteSuggestedProductSearchQuery(__db)
}
