/*
 * Room join row pairing a UUID identifier with a subject, keyed by both.
 */
package app.database

import androidx.room.Entity
import java.util.UUID

@Entity(
        primaryKeys = [ "identifier", "subject" ],
)
data class DatabaseConversationParticipantCrossRef(
        @JvmField val identifier: UUID,
        @JvmField val subject: String,
)
