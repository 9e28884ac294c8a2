/*
 * Holds the form state for one screen mode. The fields come from the remote configuration in the
 * two start modes and from the conversation in receipt mode. Every exposed flow starts lazily in
 * viewModelScope with a default value.
 */
package app.dorveno

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.salesforce.android.smi.network.data.domain.dorveno.DorveNoField
import com.salesforce.android.smi.network.data.domain.dorveno.FormField
import java.util.logging.Logger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.RemoteConfiguration

/**
 * terms may be null; it is handed unchanged to DorveNoFieldFilter.
 */
class DorveNoViewModel(
    remoteConfiguration: Flow<Result<RemoteConfiguration>>,
    conversation: Flow<Result<Conversation>>,
    dorveNoViewMode: DorveNoViewMode,
    terms: ((List<DorveNoField>) -> List<DorveNoField>)?,
    val submitForm: SubmitFormAction
) : ViewModel() {

    private val remoteFields = DorveNoFieldsFlow(remoteConfiguration)
    /**
     * Upstream collection begins at the first subscriber and then stays active until
     * viewModelScope is cancelled.
     */
    private val dispatcher = SharingStarted.Lazily

    private val fieldsFlow: StateFlow<List<DorveNoField>> =
        remoteFields.stateIn(viewModelScope, dispatcher, emptyList())

    private val termsFlow =
        TermsAndConditionsFlow(remoteConfiguration).stateIn(viewModelScope, dispatcher, null)

    private val conversationFields = DorveNoFieldListFlow(conversation)

    /**
     * The source is chosen once, at construction. Because both inputs are StateFlows, combine
     * emits immediately, with an empty list and null terms.
     */
    private val source: Flow<List<FormField>> = when (dorveNoViewMode) {
        DorveNoViewMode.ConversationStart, DorveNoViewMode.SessionStart -> combine(
            fieldsFlow,
            termsFlow,
            DorveNoFieldFilter(terms)::invoke
        )
        // Null conversation results are dropped rather than emitted.
        DorveNoViewMode.SubmissionReceipt -> conversationFields.filterNotNull()
    }

    val logger: java.util.logging.Logger = Logger.getLogger("su.z")

    /**
     * Exposed as mutable, so code outside the class can flip it; isSubmitted is the read-only
     * view.
     */
    val submitted: MutableStateFlow<Boolean> = MutableStateFlow(false)

    val isSubmitted = submitted.asStateFlow()

    /**
     * The mutable flow is not kept, so this value can never change.
     */
    val viewMode: StateFlow<DorveNoViewMode> =
        MutableStateFlow(dorveNoViewMode).asStateFlow()

    val visibleFields = source.stateIn(viewModelScope, dispatcher, emptyList())
}
