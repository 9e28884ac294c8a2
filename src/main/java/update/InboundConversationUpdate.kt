package update

import java.util.UUID

/** Partial DatabaseConversation row: the conversation's inbound high-watermark entry id. */
data class InboundConversationUpdate(
    val identifier: UUID,
    val inboundHighWatermarkEntryId: String
)
