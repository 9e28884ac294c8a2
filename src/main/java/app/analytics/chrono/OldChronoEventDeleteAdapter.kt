/*
 * Shared statement deleting chrono_events rows whose timestamp is below the value bound at index
 * 1.
 */
package app.analytics.chrono

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

class OldChronoEventDeleteAdapter(
  database: RoomDatabase,
) : SharedSQLiteStatement(database) {
  public override fun createQuery(): String = "DELETE FROM chrono_events WHERE timestamp < ?"
}
