package app.conversation

import com.salesforce.android.smi.network.data.domain.conversation.CoreConversation
import com.salesforce.android.smi.network.data.domain.participant.CoreParticipant
import com.salesforce.android.smi.network.data.domain.prechat.termsAndConditions.TermsAndConditions
import conversationinput.DatabaseConversationWithRelated

internal object ConversationMapper {

    fun toConversation(
        databaseConversation: DatabaseConversationWithRelated,
    ): CoreConversation = with(databaseConversation) {
        val contactParticipant = mapDatabaseParticipantRelatedToParticipantList(
            participants, clientMenuEntries
        )

        // Null when there is no outbound high-watermark entry; both watermark timestamps are
        // passed either way.
        val outboundEntryForConversation =
            outboundHighWatermarkEntry?.let {
                toCoreConversationEntry(
                    conversationEntryWithRelated = it,
                    superseededEntryTimestamp = outboundHighWatermarkEntry?.conversationEntry?.timestamp,
                    inboundEntryTimestamp = inboundHighWatermarkEntry?.conversationEntry?.timestamp
                )
            }
        // Null when there is no inbound high-watermark entry.
        val inboundEntryForConversation =
            inboundHighWatermarkEntry?.let {
                toCoreConversationEntry(
                    conversationEntryWithRelated = it,
                    superseededEntryTimestamp = outboundHighWatermarkEntry?.conversationEntry?.timestamp,
                    inboundEntryTimestamp = inboundHighWatermarkEntry?.conversationEntry?.timestamp
                )
            }

        val coreInputFields = ListMapper.mapList(
                input = this.dorveNoFields,
                mapSingle = InternalDorveNoFieldMapper
        )

        val coreContactParticipants = mapDatabaseParticipantRelatedToParticipantList(
            participants, clientMenuEntries
        )

        // A participant is kept if it is local or if its subject appears among activeParticipants.
        // For example, a local participant stays even when it is not active.
        val chatParticipants = ArrayList<CoreParticipant>()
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
                conversationEntryWithRelated = it,
                superseededEntryTimestamp = outboundHighWatermarkEntry?.conversationEntry?.timestamp,
                inboundEntryTimestamp = inboundHighWatermarkEntry?.conversationEntry?.timestamp
            )
        }

        // checked is applied after construction because the constructor takes only required,
        // checkedByDefault and text.
        val coreTermsAndConditions = this.conversation.termsAndConditions?.let {
            TermsAndConditions(
                required = it.required,
                checkedByDefault =  it.checkedByDefault,
                text = it.text
            ).also { termsAndConditions ->
                termsAndConditions.setChecked(it.checked)
            }
        }

        // The inbound entry becomes the last active contact entry and the outbound one the last
        // active participant entry; previewTimeStamp is the conversation's createdAt.
        CoreConversation(
            id = this.conversation.identifier,
            developerName = this.conversation.developerName,
            conversationEntries = contactParticipant,
            previewTimeStamp = conversation.createdAt,
            lastActiveContactEntryCore = inboundEntryForConversation,
            lastActiveParticipantEntryCore = outboundEntryForConversation,
            dorveNoEntry = coreInputFields,
            participants = chatParticipants,
            lastActivity = coreConversationEntry,
            dorveNoSubmissionTimestamp = conversation.dorveNoSubmissionTimestamp,
            termsAndConditions = coreTermsAndConditions
        )
    }
}
