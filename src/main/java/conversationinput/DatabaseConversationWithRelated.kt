/*
 * Assembles a DatabaseConversation with its participants, links, active participants and client
 * menu entries, each held in an ArrayList. Three optional DatabaseConversationEntryWithRelated
 * values cover the inbound and outbound high-watermark entries and the last activity. Data-class
 * equality compares these lists by content.
 */
package conversationinput

import conversationlink.ConversationLink
import participant.DatabaseActiveParticipant

data class DatabaseConversationWithRelated(
    val conversation: DatabaseConversation,
    val participants: ArrayList<DatabaseParticipantWithRelated>,
    val dorveNoFields: ArrayList<ConversationLink>,
    val inboundHighWatermarkEntry: DatabaseConversationEntryWithRelated?,
    val outboundHighWatermarkEntry: DatabaseConversationEntryWithRelated?,
    val activeParticipants: ArrayList<DatabaseActiveParticipant>,
    val lastActivity: DatabaseConversationEntryWithRelated?,
    val clientMenuEntries: ArrayList<DatabaseConversationEntryWithRelated>
)
