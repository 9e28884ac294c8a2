/*
 * Stores a rich link's image id, title, link and asset URLs, MIME type, name, optional description
 * and parent entry.
 */
package app.database.entity

data class DatabaseRichLink(
        @JvmField val imageId: String,
        @JvmField val title: String,
        @JvmField val url: String,
        @JvmField val assetUrl: String,
        @JvmField val mimeType: String,
        @JvmField val description: String?,
        @JvmField val name: String,
        @JvmField val parentEntryId: String
)
