/*
 * Stores conversations, their participants and their dorveNo form fields in the local
 * CoreDatabase, and reads conversations, read-receipt timestamps and entries back through the
 * conversation DAO. createConversation builds a CoreConversation from the given values and the
 * configuration's developerName, then saves it through insertConversation. It then runs a second
 * transaction that stores the field rows, choice-list cross-references and choice-list values. The
 * two flows watch the first observed row's high-watermark entries and emit only when the timestamp
 * changes.
 */
package app.conversation3

import androidx.room.withTransaction
import app.conversation.ConversationInputMapper
import app.conversation.ChoiceListValueWithIdsMapper
import app.conversation.ConversationMapper
import app.conversation.ListMapper
import app.conversation.DorveNoFieldMapper
import app.database.DatabaseChoiceListCrossRef
import com.salesforce.android.smi.core.Configuration
import com.salesforce.android.smi.core.internal.data.local.CoreDatabase
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import com.salesforce.android.smi.network.data.domain.conversation.CoreConversation
import com.salesforce.android.smi.network.data.domain.conversationEntry.CoreConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.dorveno.DorveNoField
import com.salesforce.android.smi.network.data.domain.participant.Participant
import com.salesforce.android.smi.network.data.domain.dorveno.choicelist.ChoiceListField
import com.salesforce.android.smi.network.data.domain.prechat.termsAndConditions.TermsAndConditions
import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class ConversationRepository(val configuration: Configuration, val database: CoreDatabase) {

    /**
     * Maps the row returned by the DAO's deleteConversation call to a Conversation, or yields null
     * when that call returns null.
     */
    suspend fun fetchConversation(id: UUID) =
            database.conversationDao().deleteConversation(id)?.let { ConversationMapper.toConversation(it) }

    /**
     * Reads the timestamp of the inbound high-watermark entry from that same DAO row, so it yields
     * null if there is no row, no watermark entry or no conversation entry.
     */
    suspend fun fetchConversationName(id: UUID) =
            database.conversationDao().deleteConversation(id)?.let { it.inboundHighWatermarkEntry?.conversationEntry?.timestamp }

    /** The timestamp of the last inbound entry the local user has read, as it changes. */
    fun tsFlow(id: UUID): Flow<Long?> =
            database.conversationDao().observeEntries(id, Long.MAX_VALUE, false)
                .map { it.firstOrNull()?.inboundHighWatermarkEntry?.conversationEntry?.timestamp }
                .distinctUntilChanged()

    /** The timestamp of the last outbound entry the other side has read, as it changes. */
    fun entryTimestampFlow(id: UUID): Flow<Long?> =
            database.conversationDao().observeEntries(id, Long.MAX_VALUE, false)
                .map { it.firstOrNull()?.outboundHighWatermarkEntry?.conversationEntry?.timestamp }
                .distinctUntilChanged()

    /**
     * Each row returned by updateHighWatermark is mapped through ConversationInputMapper, keeping
     * the DAO's order.
     */
    suspend fun fetchEntries(amount: Int, id: UUID?) =
            ListMapper.mapList(database.conversationDao().updateHighWatermark(amount, id, Long.MAX_VALUE), ConversationInputMapper)

    suspend fun insertConversation(conversation: Conversation) {
        // The deployment, the conversation, its participants and their cross-references are
        // written in one transaction, so a failure stores none of them.
        database.withTransaction {
            // The lambda is given the transaction scope as `this`, so its writes belong to this
            // transaction.
            ConversationSaveLambda(conversation, this)()
        }
    }

    suspend fun createConversation(
            id: UUID,
            participants: List<Participant>,
            dorveNoFields: List<DorveNoField>?,
            termsAndConditions: TermsAndConditions?): Conversation {
        // A null dorveNoFields is stored on the conversation as an empty list, but the field
        // tables below are only touched when it is non-null.
        val newConversation = CoreConversation(
                identifier = id,
                developerName = configuration.developerName,
                participants = participants,
                dorveNoFields = dorveNoFields ?: emptyList(),
                termsAndConditions = termsAndConditions
        )

        // This commits in its own transaction, so a failure in the field transaction below leaves
        // the conversation already stored.
        insertConversation(newConversation)

        // Skipped entirely when dorveNoFields is null; an empty list still opens the transaction
        // but maps no fields.
        dorveNoFields?.let {
            val conversationId = newConversation.identifier
            database.withTransaction {
                // Old rows for this conversation are cleared first, so calling this again for the
                // same id replaces the fields instead of adding to them.
                database.dorveNoFieldDao().deleteByConversationId(conversationId)
                database.dorveNoFieldDao().mapList(ListMapper.mapList(it, DorveNoFieldMapper(conversationId)))

                // Here `it` is each ChoiceListField, shadowing the outer list; other field types
                // get no cross-reference or values.
                it.filterIsInstance<ChoiceListField>().forEach {
                    val databaseChoiceListCrossRef = DatabaseChoiceListCrossRef(it.name, it.choiceListId, conversationId)
                    database.stateDao().mapAndTransform(databaseChoiceListCrossRef)

                    // A null choiceList maps to no values, and each value is tagged with the
                    // field's choiceListId and the conversation id.
                    val choiceListValueWithIds = ListMapper.mapList(
                            it.choiceList?.choiceListValues ?: emptyList(),
                            ChoiceListValueWithIdsMapper(
                                    choiceListValueId = it.choiceListId,
                                    conversationId = conversationId
                            )
                    )
                    database.choiceListDao().mapList(choiceListValueWithIds)
                }
            }
        }

        return newConversation
    }

    /**
     * Returns 0 when transcriptedTimestamp is null or the payload is neither a message nor a
     * participant change. Otherwise it returns the Int from updateEntryStatus. For example, a
     * MessagePayload entry with transcriptedTimestamp 1700 leads to
     * updateEntryStatus(conversationId, 1700L).
     */
    suspend fun markEntryTranscripted(conversationId: UUID, entry: CoreConversationEntry): Int =
            entry.transcriptedTimestamp?.let { transcriptedTime ->
                when (entry.payload) {
                    is EntryPayload.MessagePayload,
                    is EntryPayload.ParticipantChangedPayload -> {

                        val entityUpdated =
                                database.withTransaction {
                                    database.conversationDao().updateEntryStatus(conversationId, transcriptedTime.toLong())
                                }
                        entityUpdated
                    }
                    else -> 0
                }
            } ?: 0
}
