/*
 * Pairs a conversation ID with a subject and an entry ID.
 */
package participant

import java.util.UUID

data class DatabaseActiveParticipant(
  val conversationId: UUID,
  val subject: String,
  val entryId: String,
)
