/*
 * Concrete Participant used by the SDK. The secondary constructor copies all seven values of any
 * Participant, and the JSON adapters use it to write implementations that are not CoreParticipant.
 */
package com.salesforce.android.smi.network.data.domain.participant

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event.entries.ParticipantClientMenu

data class CoreParticipant(
    override val subject: String,
    override val isLocal: Boolean,
    override val app: String? = null,
    override val role: String? = null,
    override val context: String? = null,
    override val displayName: String? = null,
    override val participantClientMenu: ParticipantClientMenu? = null,
) : Participant {
    constructor(participant: Participant) : this(
        participant.subject,
        participant.isLocal,
        participant.app,
        participant.role,
        participant.context,
        participant.displayName,
        participant.participantClientMenu,
    )
}
