/*
 * Pairs a participant-changed entry with its participant and an optional client menu; toString
 * prints a Database-prefixed name.
 */
package chat.database

import conversationinput.DatabaseParticipant

data class EntriesWithRelated(
    val base: ParticipantChangedEntry2,
    val participant: DatabaseParticipant,
    val clientMenu: ParticipantMenuWithRelated?,
) {
    override fun toString(): String =
        "DatabaseEntriesWithRelated(base=$base, participant=$participant, clientMenu=$clientMenu)"
}
