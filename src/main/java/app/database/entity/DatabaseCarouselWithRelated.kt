/*
 * Bundles a carousel with its items and attachments; the carousel is compared by reference.
 */
package app.database.entity

data class DatabaseCarouselWithRelated(
        val carousel: DatabaseCarousel,
        val carouselItems: ArrayList<DatabaseItemWithInteractionsWithRelated>,
        val attachments: ArrayList<DatabaseAttachment>
)
