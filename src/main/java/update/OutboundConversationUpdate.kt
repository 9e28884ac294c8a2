package update

import java.util.UUID

/** Partial DatabaseConversation row: the conversation's outbound high-watermark entry id. */
data class OutboundConversationUpdate(
    val identifier: UUID,
    val outboundHighWatermarkEntryId: String
)
