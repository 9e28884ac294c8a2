/*
 * Wraps a single DatabaseParticipant, so equality and copying depend on that field alone.
 */
package conversationinput

data class DatabaseParticipantWithRelated(
    val participant: DatabaseParticipant
)
