package app.database

import androidx.room.Entity
import java.util.UUID

/**
 * The key is name plus choiceListId; conversationId is not part of it.
 */
@Entity(
        primaryKeys = [ "name", "choiceListId" ],
)
data class DatabaseChoiceListCrossRef(
        val name: String,
        val choiceListId: String,
        val conversationId: UUID
)
