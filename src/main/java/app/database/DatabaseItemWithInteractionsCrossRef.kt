/*
 * Room row whose default parentId derives from itemId: 7 gives ItemWithInteractionsCrossRef-7.
 */
package app.database

import androidx.room.Entity

@Entity(primaryKeys = [ "itemId", "parentId" ])
data class DatabaseItemWithInteractionsCrossRef(@JvmField val itemId: Long, @JvmField val parentId: String = "ItemWithInteractionsCrossRef-$itemId")
