/*
 * Creates and fetches conversations by joining a local acknowledgement store with a remote
 * conversation service. Creation builds its starting form fields from the first form in the remote
 * configuration, running the hidden fields through an optional filter. A fetch runs a
 * ConversationFetchTask under a shared mutex, so overlapping fetches run one after another. That
 * task calls back into syncConversations to insert what it fetched.
 */
package app.conversation2

import app.messaging.sync.AcknowledgementQueue
import app.session.DorveNoFilter
import com.salesforce.android.smi.common.api.map
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import com.salesforce.android.smi.network.data.domain.dorveno.DorveNoField
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.RemoteConfiguration
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.util.UUID

class ConversationRepository(
    val dispatcher: CoroutineDispatcher,
    val localStore: AcknowledgementQueue,
    val remoteService: app.conversation3.ConversationRepository
) {
    var dorveNoFilter: DorveNoFilter? = null
    val mutex = Mutex()
    
    /**
     * Only the first form is used, and it is null-safe. With no forms the result is an empty list.
     * The merged fields are then cut to those with non-empty userInput, so a hidden field with
     * blank userInput is dropped here.
     */
    private suspend fun getInitialFields(response: RemoteConfiguration) = response.forms
        .firstOrNull()
        ?.let {
            mergeFormFields(
                it.formFields,
                it.hiddenFormFields
            )
        }
        .orEmpty()
        .filter { it.userInput.isNotEmpty() }
    
    /**
     * A null configuration gives an empty field list, because merging two empty lists returns
     * early with nothing, and null terms and conditions.
     */
    suspend fun initConversation(conversationId: UUID, response: RemoteConfiguration?) =
        withContext(dispatcher) {
            remoteService.createConversation(
                conversationId, 
                emptyList(), 
                response?.let {
                    getInitialFields(it)
                } ?: mergeFormFields(emptyList(), emptyList()),
                response?.termsAndConditions
            )
        }
    private suspend fun mergeFormFields(
        initialFields: List<DorveNoField>, 
        hiddenFields: List<DorveNoField>
    ): List<DorveNoField> {
        // With no hidden fields the filter is never consulted.
        if (hiddenFields.isEmpty()) return initialFields + hiddenFields
        val filteredHiddenFields = dorveNoFilter?.filter(hiddenFields)
        // The unfiltered hidden fields are used when no filter is set or the filter returns null.
        val fields = filteredHiddenFields ?: hiddenFields
        return initialFields + fields
    }
    /**
     * The lock is held until the task has finished, including the sync writes it triggers.
     */
    suspend fun fetchConversation(conversationId: UUID) = mutex.withLock {
        ConversationFetchTask(
            this, conversationId, dispatcher
        ).await().map { FirstConversationMapper(it as List<*>) as com.salesforce.android.smi.common.api.Result<Any> }
    }
    suspend fun syncConversations(data: List<Conversation>) {
        data.forEach {
            // Inserts run in list order, and each one switches to the dispatcher on its own.
            withContext(dispatcher) { remoteService.insertConversation(it) }
        }
    }
}
