package app.database

import androidx.room.Entity

/**
 * Each entry and option pair can be stored only once.
 */
@Entity(
        primaryKeys = [ "entryId", "optionId" ]
)
data class DatabaseOptionItemCrossRef(
        val entryId: String,
        val optionId: String
)
