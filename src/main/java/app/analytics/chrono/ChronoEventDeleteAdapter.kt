/*
 * Deletes the chrono_events row whose key equals the entity's key, and every other field of the
 * entity is ignored.
 */
package app.analytics.chrono

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

class ChronoEventDeleteAdapter(
  database: RoomDatabase,
) : EntityDeletionOrUpdateAdapter<ChronoEventEntity>(database) {
  public override fun createQuery(): String = "DELETE FROM `chrono_events` WHERE `key` = ?"

  public override fun bind(statement: SupportSQLiteStatement, entity: ChronoEventEntity) {
    statement.bindLong(1, entity.key)
  }
}
