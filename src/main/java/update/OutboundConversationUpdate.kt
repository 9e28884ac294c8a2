package update

import java.util.UUID

/** Partial DatabaseConversation row: the conversation's outbound high-watermark entry id. */
data class OutboundConversationUpdate(
    @JvmField val identifier: UUID,
    @JvmField val outboundHighWatermarkEntryId: String
)
