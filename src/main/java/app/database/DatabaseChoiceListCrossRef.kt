package app.database

import androidx.room.Entity
import java.util.UUID

/**
 * The key is choiceListId plus conversationId, as the choice-list migration creates the table.
 */
@Entity(
        primaryKeys = [ "choiceListId", "conversationId" ],
)
data class DatabaseChoiceListCrossRef(
        val name: String,
        val choiceListId: String,
        val conversationId: UUID
)
