package com.salesforce.android.smi.network.data.domain.conversationEntry

/** Where an entry stands between being sent and being read; stored by [value]. */
enum class ConversationEntryStatus(val value: Int) {
    Sending(0),
    Sent(1),
    Delivered(2),
    Read(3),
    Error(4),
    PreconditionFailedError(5);

    companion object {
        /** The status stored as [value]; an unknown number reads as [Error]. */
        fun fromValue(value: Int): ConversationEntryStatus = values().firstOrNull { it.value == value } ?: Error
    }
}
