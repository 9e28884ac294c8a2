/*
 * Binds a ChronoEventEntity into an INSERT OR REPLACE on chrono_events, so writing a key that
 * already exists replaces that row.
 */
package app.analytics.chrono

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import app.converters.DateConversions
import androidx.sqlite.db.SupportSQLiteStatement

class ChronoEventInsertAdapter(
  database: RoomDatabase,
  val dao: ChronoEventDao,
) : EntityInsertionAdapter<ChronoEventEntity>(database) {
  /**
   * nullif(?, 0) turns a key of 0 into NULL, while any other key is written as given; for example,
   * key 42 replaces row 42.
   */
  public override fun createQuery(): String =
      "INSERT OR REPLACE INTO `chrono_events` (`key`,`timestamp`,`jsonData`,`metadataJsonData`) VALUES (nullif(?, 0),?,?,?)"

  public override fun bind(statement: SupportSQLiteStatement, entity: ChronoEventEntity) {
    statement.bindLong(1, entity.key)
    // The time is stored as epoch millis, and a null conversion is bound as NULL.
    val timestampMillis: Long? = DateConversions.toEpochMillis(entity.timestamp)
    if (timestampMillis == null) {
      statement.bindNull(2)
    } else {
      statement.bindLong(2, timestampMillis)
    }
    statement.bindString(3, entity.jsonData)
    if (entity.metadataJsonData == null) {
      statement.bindNull(4)
    } else {
      statement.bindString(4, entity.metadataJsonData)
    }
  }
}
