package conversationinput

data class DatabaseConversationWithRelated(
    val conversation: DatabaseConversation,
    val participants: ArrayList<DatabaseParticipant>,
    val dorveNoFields: ArrayList<DorveNoField>,
    val inboundHighWatermarkEntry: DatabaseConversationEntryWithRelated?,
    val outboundHighWatermarkEntry: DatabaseConversationEntryWithRelated?,
    val activeParticipants: ArrayList<Participant>,
    val lastActivity: DatabaseConversationEntryWithRelated?,
    val clientMenuEntries: ArrayList<ClientSelectedMenuEntry>
)
