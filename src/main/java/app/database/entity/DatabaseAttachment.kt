package app.database.entity

/**
 * url may be null, so readers must handle attachments without one.
 */
data class DatabaseAttachment(
        val id: String,
        val name: String,
        val mimeType: String,
        val url: String?,
        val parentEntryId: String
)
