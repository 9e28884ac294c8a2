package update

import java.util.UUID

/** Partial DatabaseConversation row: the conversation's inbound high-watermark entry id. */
data class InboundConversationUpdate(
    @JvmField val identifier: UUID,
    @JvmField val inboundHighWatermarkEntryId: String
)
