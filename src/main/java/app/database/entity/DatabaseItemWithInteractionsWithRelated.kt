/*
 * Pairs an item with its option items, held in a mutable list.
 */
package app.database.entity

data class DatabaseItemWithInteractionsWithRelated(
        val itemWithInteractions: DatabaseItemWithInteractions,
        val interactionItems: ArrayList<DatabaseOptionItem>
)
