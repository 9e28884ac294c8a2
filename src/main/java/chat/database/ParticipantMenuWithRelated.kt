/*
 * Pairs an entry record with its option items; equality compares the EntryRecord by reference,
 * since it is a plain class.
 */
package chat.database

import app.database.entity.DatabaseOptionItem

data class ParticipantMenuWithRelated(
    val base: EntryRecord,
    val optionItems: ArrayList<DatabaseOptionItem>
) {
    override fun toString(): String =
        "DatabaseParticipantMenuWithRelated(base=$base, optionItems=$optionItems)"
}
