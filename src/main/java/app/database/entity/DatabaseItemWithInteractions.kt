/*
 * Holds an item's text, image id and numeric itemId; only subTitle may be null.
 */
package app.database.entity

data class DatabaseItemWithInteractions(
        val parentEntryId: String,
        val title: String,
        val subTitle: String?,
        val imageId: String,
        val itemId: Long
)
