/*
 * Holds the client's own copy of a conversation as a plain data class implementing Conversation.
 * Two instances compare equal when all ten fields match, and copy() can change any of them.
 */
package com.salesforce.android.smi.network.data.domain.conversation

import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.data.domain.dorveno.DorveNoField
import com.salesforce.android.smi.network.data.domain.participant.Participant
import com.salesforce.android.smi.network.data.domain.prechat.termsAndConditions.TermsAndConditions
import java.util.UUID

/**
 * Only identifier must be given. InternalCoreConversation.toCoreConversation sets four fields and
 * leaves the entries, watermarks, terms and dorveNo fields at these defaults.
 */
data class CoreConversation(
    override val identifier: UUID,
    override val developerName: String? = null,
    override val participants: List<Participant> = emptyList(),
    override val createdAt: Long? = null,
    override val lastActivity: ConversationEntry? = null,
    override val inboundHighWatermarkEntry: ConversationEntry? = null,
    override val outboundHighWatermarkEntry: ConversationEntry? = null,
    override val dorveNoFields: List<DorveNoField> = emptyList(),
    override val dorveNoSubmissionTimestamp: Long? = null,
    override val termsAndConditions: TermsAndConditions? = null,
) : Conversation
