/*
 * Models a response whose single required identity_payload object carries up to five application,
 * cohort and date strings.
 */
package com.eldarix.guarantee.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Data(@Json(name = "identity_payload") val identityPayload: IdentityPayload) {
    /**
     * Every payload field defaults to null, so any subset of these keys may be absent without
     * failing deserialization.
     */
    @JsonClass(generateAdapter = true)
    data class IdentityPayload(
        @Json(name = "adaptive_application_ari") val adaptiveApplicationAri: String? = null,
        @Json(name = "installment_loan_application_ari") val installmentLoanApplicationAri: String? = null,
        @Json(name = "split_pay_application_ari") val splitPayApplicationAri: String? = null,
        @Json(name = "cohort_id") val cohortId: String? = null,
        @Json(name = "work_of_date") val workOfDate: String? = null
    )
}
