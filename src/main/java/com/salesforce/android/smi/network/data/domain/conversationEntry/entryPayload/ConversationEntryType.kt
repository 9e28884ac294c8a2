package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload

/** The kind of a conversation entry, as the service names it in an entry's "entryType". */
enum class ConversationEntryType {
    Message,
    TypingStoppedIndicator,
    UnknownEntry,
    RoutingResult,
    DeliveryAcknowledgement,
    ParticipantChanged,
    ReadAcknowledgement,
    TypingStartedIndicator,
    TypingIndicator,
    RoutingWorkResult,
}
