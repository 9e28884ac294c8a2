/*
 * Describes one conversation record keyed by a UUID. Its nullable fields may be absent, but
 * lastActivityTimestamp must always be given.
 */
package conversationinput

import dorveno.DorveNoStatus
import java.util.UUID

data class DatabaseConversation(
    val identifier: UUID,
    val developerName: String,
    val createdAt: Long?,
    val inboundHighWatermarkEntryId: String?,
    val outboundHighWatermarkEntryId: String?,
    val lastActivityTimestamp: Long,
    val dorveNoSubmissionTimestamp: Long?,
    val termsAndConditions: DorveNoStatus?
)
