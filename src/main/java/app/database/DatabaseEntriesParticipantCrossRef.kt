/*
 * Room join row pairing a Long unitId with a subject.
 */
package app.database

import androidx.room.Entity

@Entity(
        primaryKeys = [ "unitId", "subject" ],
)
data class DatabaseEntriesParticipantCrossRef(
        val unitId: Long,
        val subject: String
)
