package app.dorveno

import Fw.V_2
import Fw.Z_2
import Fw.f0_2
import Fw.h_2
import Fw.j_2
import Fw.n0_2
import Fw.r0_2
import Fw.s0_2
import Fw.t0_2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.salesforce.android.smi.network.data.domain.dorveno.FormField
import java.util.logging.Logger

class DorveNoViewModel(
    remoteConfiguration: r0_2<*>,
    conversation: r0_2<*>,
    dorveNoViewMode: DorveNoViewMode,
    terms: ((FormField) -> Boolean)?,
    val submitForm: SubmitFormAction
) : ViewModel() {

    private val remoteFields = DorveNoFieldsFlow(remoteConfiguration)
    private val dispatcher = n0_2.a_2.b

    /**
     * Starts as an empty list, so visibleFields is empty until the remote configuration emits.
     */
    private val fieldsFlow: f0_2<List<FormField>> =
        j_2.m(remoteFields, viewModelScope, dispatcher, emptyList())

    private val termsFlow =
        j_2.m(
            TermsAndConditionsFlow(remoteConfiguration),
            viewModelScope,
            dispatcher,
            null
        )

    private val conversationFields = DorveNoFieldListFlow(conversation)

    /**
     * Chosen once at construction. The receipt mode shows the conversation's fields; the other
     * modes combine remote fields with terms through the filter.
     */
    private val source: h_2<List<FormField>> = when (dorveNoViewMode) {
        DorveNoViewMode.ConversationStart, DorveNoViewMode.SessionStart -> Z_2(
            fieldsFlow,
            termsFlow,
            DorveNoFieldFilter(terms)
        )
        DorveNoViewMode.SubmissionReceipt -> V_2(conversationFields)
    }

    val logger: java.util.logging.Logger = Logger.getLogger("su.z")

    /**
     * Starts false; isSubmitted below is derived from it.
     */
    val submitted: s0_2<Boolean> = t0_2.a(false)

    val isSubmitted = j_2.b(submitted)

    /**
     * No reference to the inner state is kept, so this class never changes the mode after
     * construction.
     */
    val viewMode: f0_2<DorveNoViewMode> =
        j_2.b(t0_2.a(dorveNoViewMode))

    val visibleFields = j_2.m(
        source,
        viewModelScope,
        dispatcher,
        emptyList()
    )
}
