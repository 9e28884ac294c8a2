package com.salesforce.android.smi.network.data.domain.participant

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event.entries.ParticipantClientMenu

/** Someone taking part in a conversation: the end user, an agent, a bot or the system. */
interface Participant {
    val subject: String
    val isLocal: Boolean
    val app: String?
    val role: String?
    val context: String?
    val displayName: String?
    val participantClientMenu: ParticipantClientMenu?
        get() = null
    val clientMenu: ParticipantClientMenu?
        get() = participantClientMenu
}
