/*
 * Saves one conversation snapshot into the local database and returns its identifier when invoked
 * as a suspend block. It reads any stored row for the same identifier, writes the deployment from
 * the repository configuration, builds a new conversation row and merges it over the stored one.
 * It then writes the participants and a cross reference linking each participant to the
 * conversation. The deployment is written before the conversation row, and the participants before
 * their cross references.
 */
package app.conversation3

import app.conversation.ListMapper
import app.conversation.ParticipantToInputMapper
import app.database.DatabaseConversationParticipantCrossRef
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import com.salesforce.android.smi.network.data.domain.conversation.CoreConversation
import conversationinput.DatabaseConversation
import conversationinput.DatabaseDeployment
import dorveno.DorveNoStatus
import kotlin.math.max

class ConversationSaveLambda(val conversation : Conversation, val repository: ConversationRepository) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        // The cast throws ClassCastException when the conversation is not a CoreConversation, and
        // this happens before anything is written.
        val conversation = this.conversation as CoreConversation

        // Get the conversation's ID
        val conversationId = conversation.identifier
        // Get the conversation row, if it exists
        val existingConversationRecord0 = repository.database.conversationDao().deleteConversation(conversationId)
        // A null result, or a result whose conversation is null, leaves this null, so the new row
        // is written unmerged.
        val existingConversationRecord = existingConversationRecord0?.conversation

        // Insert the deployment settings
        val deploymentDao = repository.database.deploymentDao()
        val config = repository.configuration
        deploymentDao.insert(DatabaseDeployment(config.developerName, config.organizationId))

        // Insert the conversation
        val conversationRecord = DatabaseConversation(
            conversation.identifier,
            // The row's developerName references the deployment written above.
            conversation.developerName ?: config.developerName,
            conversation.createdAt,
            conversation.inboundHighWatermarkEntry?.entryId,
            conversation.outboundHighWatermarkEntry?.entryId,
            conversation.lastActivity?.timestamp ?: 0L,
            conversation.dorveNoSubmissionTimestamp,
            conversation.termsAndConditions.let {
                // Null terms and conditions give a null DorveNoStatus, so the merge keeps the
                // previous value.
                it?.let {
                    DorveNoStatus(
                        termsAndConditionsEnabled = it.isTermsAndConditionsEnabled,
                        termsAndConditionsRequired =  it.isTermsAndConditionsRequired,
                        label = it.label,
                        isChecked = it.isChecked(),
                        errorType = null
                    )
                }
            }
        )
        // Fields from the new snapshot win when non-null and fall back to the stored row
        // otherwise, while identifier and developerName always come from the new row. Last
        // activity takes the larger value, so a snapshot with no activity (0L) over a stored 500
        // keeps 500.
        val toInsert = if (existingConversationRecord != null) {
            conversationRecord.copy(
                createdAt =  conversationRecord.createdAt ?: existingConversationRecord.createdAt,
                inboundHighWatermarkEntryId = conversationRecord.inboundHighWatermarkEntryId ?: existingConversationRecord.inboundHighWatermarkEntryId,
                outboundHighWatermarkEntryId = conversationRecord.outboundHighWatermarkEntryId ?: existingConversationRecord.outboundHighWatermarkEntryId,
                lastActivityTimestamp = max(
                    conversationRecord.lastActivityTimestamp,
                    existingConversationRecord.lastActivityTimestamp
                ),
                dorveNoSubmissionTimestamp = conversationRecord.dorveNoSubmissionTimestamp ?: existingConversationRecord.dorveNoSubmissionTimestamp,
                termsAndConditions = conversationRecord.termsAndConditions ?: existingConversationRecord.termsAndConditions
            )
        } else {
            conversationRecord
        }
        repository.database.conversationDao().mapAndTransform(toInsert)

        // Insert/update the participants
        val participants = ListMapper.mapList(conversation.participants, ParticipantToInputMapper)
        repository.database.participantDao().mapList(participants)

        // Insert the participant refs
        val participantRefs = participants.map { participant ->  DatabaseConversationParticipantCrossRef(identifier = conversationId, subject = participant.subject) }
        repository.database.conversationParticipantCrossRefDao().mapList(participantRefs)

        // The identifier is returned whether or not a stored row existed.
        return conversationId
    }
}
