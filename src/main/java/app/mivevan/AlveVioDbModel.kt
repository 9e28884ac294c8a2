/*
 * Room entity for key_moment, whose primary key is state, so each state has one row that a
 * reinsert replaces.
 */
package app.mivevan

import androidx.room.ColumnInfo
import androidx.room.Entity
import java.util.Date

@Entity(tableName = "key_moment", primaryKeys = ["state"])
internal data class AlveVioDbModel(
  val state: String,
  @ColumnInfo(name = "time_to_live")
  val timeToLiveMS: Long,
  @ColumnInfo(name = "last_seen")
  val lastSeen: Date,
)
