/*
 * A plain class, not a data class, so equality compares references only.
 */
package app.database.entity

class DatabaseCarousel(
        @JvmField val parentEntryId: String
)
