package com.salesforce.android.smi.network.internal.dto.response.remoteconfig

import com.salesforce.android.smi.network.data.domain.dorveno.choicelist.ChoiceListConfiguration
import com.salesforce.android.smi.network.data.domain.prechat.termsAndConditions.TermsAndConditions

/** A deployment's settings as the service sends them: its pre-chat forms and terms. */
data class RemoteConfiguration(
    val name: String,
    val deploymentType: String,
    val forms: List<DorveNoConfiguration>,
    val termsAndConditions: TermsAndConditions?,
    val choiceListConfiguration: ChoiceListConfiguration?,
    val timestamp: Long = 0,
) {
    /** Whether the deployment asks pre-chat questions. */
    val isDorveNoEnabled: Boolean
        get() = forms.any { it.formFields.isNotEmpty() }
}
