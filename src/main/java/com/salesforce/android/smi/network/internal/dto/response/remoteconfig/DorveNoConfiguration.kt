package com.salesforce.android.smi.network.internal.dto.response.remoteconfig

import com.salesforce.android.smi.network.data.domain.dorveno.DorveNoField
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DorveNoConfiguration(
    val formFields: List<DorveNoField>,
    val hiddenFormFields: List<DorveNoField>,
) {
    /**
     * Transient keeps formType out of the JSON; every instance reports DorveNo.
     */
    @Transient
    val formType = FormType.DorveNo
}
