package com.salesforce.android.smi.network.data.domain.conversation

import com.salesforce.android.smi.network.data.domain.participant.CoreParticipant
import java.util.UUID

/** A conversation as the service returns it. */
data class InternalCoreConversation(
    val identifier: UUID,
    val developerName: String? = null,
    val participants: List<CoreParticipant> = emptyList(),
    val createdAt: Long? = null,
) {
    /** The conversation for the deployment [developerName] given when the service leaves it out. */
    fun toCoreConversation(developerName: String?): CoreConversation = CoreConversation(
        identifier = identifier,
        developerName = this.developerName ?: developerName,
        participants = participants,
        createdAt = createdAt,
    )
}
