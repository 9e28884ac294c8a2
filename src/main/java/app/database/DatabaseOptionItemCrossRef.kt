/*
 * Room join row pairing entryId with optionId, keyed by both.
 */
package app.database

import androidx.room.Entity

@Entity(
        primaryKeys = [ "entryId", "optionId" ]
)
data class DatabaseOptionItemCrossRef(
        @JvmField val entryId: String,
        @JvmField val optionId: String
)
