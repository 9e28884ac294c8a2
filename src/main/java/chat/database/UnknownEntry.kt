/*
 * Keeps only the id and parent entry id of an entry.
 */
package chat.database

data class UnknownEntry(
    @JvmField val id: String,
    @JvmField val parentEntryId: String
) {
    override fun toString(): String = "DatabaseUnknownEntry(id=$id, parentEntryId=$parentEntryId)"
}
