package app.data.dao

import chat.database.EntryRecord

/**
 * Implementations store one entry.
 */
abstract class ParticipantMenuHandler : ResultDao<EntryRecord> {
    abstract suspend fun saveEntry(entry: EntryRecord)
}
