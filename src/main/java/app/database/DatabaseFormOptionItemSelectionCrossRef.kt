/*
 * Room row linking a Long id to an optionId, keyed by both.
 */
package app.database

import androidx.room.Entity

@Entity(primaryKeys = [ "id", "optionId" ])
data class DatabaseFormOptionItemSelectionCrossRef(
        @JvmField val id: Long,
        @JvmField val optionId: String
)
