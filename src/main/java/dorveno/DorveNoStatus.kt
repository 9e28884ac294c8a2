package dorveno

import com.salesforce.android.smi.network.data.domain.dorveno.DorveNoErrorType

/**
 * A conversation's stored terms-and-conditions state (columns of DatabaseConversation; all null
 * when the conversation has none).
 */
data class DorveNoStatus(
    val termsAndConditionsEnabled: Boolean,
    val termsAndConditionsRequired: Boolean?,
    val label: String?,
    val isChecked: Boolean,
    val errorType: DorveNoErrorType?
)
