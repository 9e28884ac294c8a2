/*
 * Room join row linking an entry to a subject, keyed by both.
 */
package app.database

import androidx.room.Entity

@Entity(
        primaryKeys = [ "entryId", "subject" ]
)
data class DatabaseConversationEntryParticipantCrossRef(
        @JvmField val entryId: String,
        @JvmField val subject: String,
)
