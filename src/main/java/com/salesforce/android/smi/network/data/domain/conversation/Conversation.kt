/*
 * Declares the read-only view of a messaging conversation that the rest of the client works with.
 * CoreConversation implements it, and InternalCoreConversation builds one from a service answer.
 * Every member except identifier, participants and dorveNoFields may be null.
 */
package com.salesforce.android.smi.network.data.domain.conversation

import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.data.domain.dorveno.DorveNoField
import com.salesforce.android.smi.network.data.domain.participant.Participant
import com.salesforce.android.smi.network.data.domain.prechat.termsAndConditions.TermsAndConditions
import java.util.UUID

/** A messaging conversation: who takes part and where it stands. */
interface Conversation {
    val identifier: UUID
    val developerName: String?
    val participants: List<Participant>
    val createdAt: Long?
    val lastActivity: ConversationEntry?
    val inboundHighWatermarkEntry: ConversationEntry?
    val outboundHighWatermarkEntry: ConversationEntry?
    val dorveNoFields: List<DorveNoField>
    val dorveNoSubmissionTimestamp: Long?
    val termsAndConditions: TermsAndConditions?
}
