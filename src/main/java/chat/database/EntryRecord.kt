/*
 * Holds only an entry id; as a plain class, its equality is by reference.
 */
package chat.database

class EntryRecord (
    @JvmField val entryId: String
)
