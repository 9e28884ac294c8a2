/*
 * Holds an attachment's id, name, MIME type, nullable URL and owning entry id.
 */
package app.database.entity

data class DatabaseAttachment(
        @JvmField val id: String,
        @JvmField val name: String,
        @JvmField val mimeType: String,
        @JvmField val url: String?,
        @JvmField val parentEntryId: String
)
