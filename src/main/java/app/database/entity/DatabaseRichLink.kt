package app.database.entity

/**
 * Only description may be null; every other field, including both URLs, is required.
 */
data class DatabaseRichLink(
        val imageId: String,
        val title: String,
        val url: String,
        val assetUrl: String,
        val mimeType: String,
        val description: String?,
        val name: String,
        val parentEntryId: String
)
