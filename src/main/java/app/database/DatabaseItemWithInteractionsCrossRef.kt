package app.database

import androidx.room.Entity

/**
 * The default parentId has a hyphen: itemId 3 gives "ItemWithInteractionsCrossRef-3".
 */
@Entity(primaryKeys = [ "itemId", "parentId" ])
data class DatabaseItemWithInteractionsCrossRef(val itemId: Long, val parentId: String = "ItemWithInteractionsCrossRef-$itemId")
