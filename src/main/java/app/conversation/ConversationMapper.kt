/*
 * Builds a CoreConversation from a stored conversation and its related rows. The outbound and
 * inbound high-watermark entries and the last activity each become a conversation entry stamped
 * with the same pair of read timestamps. The stored dorveNoFields are mapped one by one in order.
 * Participants get their client menus attached and are then cut down to the local or active ones,
 * and the terms and conditions are rebuilt with their checked state. Each of the three entries,
 * and the terms, stays null when its source is null.
 */
package app.conversation

import com.salesforce.android.smi.network.data.domain.conversation.CoreConversation
import com.salesforce.android.smi.network.data.domain.participant.CoreParticipant
import com.salesforce.android.smi.network.data.domain.prechat.termsAndConditions.TermsAndConditions
import conversationinput.DatabaseConversationWithRelated

internal object ConversationMapper {

    fun toConversation(
        databaseConversation: DatabaseConversationWithRelated,
    ): CoreConversation = with(databaseConversation) {
        // Local read time is the outbound watermark's timestamp and remote read time is the
        // inbound one's, for this entry and the two built below alike.
        val outboundEntryForConversation =
            outboundHighWatermarkEntry?.let {
                toCoreConversationEntry(
                    input = it,
                    localReadTimestamp = outboundHighWatermarkEntry?.conversationEntry?.timestamp,
                    remoteReadTimestamp = inboundHighWatermarkEntry?.conversationEntry?.timestamp
                )
            }
        val inboundEntryForConversation =
            inboundHighWatermarkEntry?.let {
                toCoreConversationEntry(
                    input = it,
                    localReadTimestamp = outboundHighWatermarkEntry?.conversationEntry?.timestamp,
                    remoteReadTimestamp = inboundHighWatermarkEntry?.conversationEntry?.timestamp
                )
            }

        val coreInputFields = ListMapper.mapList(
                input = this.dorveNoFields,
                mapSingle = InternalDorveNoFieldMapper
        )

        // Client menus are sorted and matched to participants by subject before any filtering
        // happens.
        val coreContactParticipants = mapDatabaseParticipantRelatedToParticipantList(
            participants, clientMenuEntries
        )

        val chatParticipants = ArrayList<CoreParticipant>()
        // Mapped order is kept; a participant stays if it is local or its subject equals any
        // active participant's subject. For example, local A plus B and C with only C active gives
        // A and C.
        coreContactParticipants.forEach {
            if (it.isLocal || activeParticipants.map { activeParticipants ->
                    activeParticipants.subject
                }.contains(it.subject))
            {
                chatParticipants.add(it)
            }
        }

        val coreConversationEntry = lastActivity?.let {
            toCoreConversationEntry(
                input = it,
                localReadTimestamp = outboundHighWatermarkEntry?.conversationEntry?.timestamp,
                remoteReadTimestamp = inboundHighWatermarkEntry?.conversationEntry?.timestamp
            )
        }

        // checked is applied after construction because the constructor takes only the enabled
        // flag, the required flag and the label.
        val coreTermsAndConditions = this.conversation.termsAndConditions?.let {
            TermsAndConditions(
                isTermsAndConditionsEnabled = it.termsAndConditionsEnabled,
                isTermsAndConditionsRequired = it.termsAndConditionsRequired,
                label = it.label
            ).also { termsAndConditions ->
                termsAndConditions.setChecked(it.isChecked)
            }
        }

        // participants is the filtered list, not every stored participant.
        CoreConversation(
            identifier = this.conversation.identifier,
            developerName = this.conversation.developerName,
            participants = chatParticipants,
            createdAt = conversation.createdAt,
            lastActivity = coreConversationEntry,
            inboundHighWatermarkEntry = inboundEntryForConversation,
            outboundHighWatermarkEntry = outboundEntryForConversation,
            dorveNoFields = coreInputFields,
            dorveNoSubmissionTimestamp = conversation.dorveNoSubmissionTimestamp,
            termsAndConditions = coreTermsAndConditions
        )
    }
}
