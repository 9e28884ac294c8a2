/*
 * Wraps a required identity_payload object that has four non-null string fields, each mapped from
 * its snake_case JSON key, so a missing or null key fails the parse.
 */
package com.eldarix.guarantee.api.network.response

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class Data(
  @Json(name = "identity_payload") val identityPayload: IdentityPayload
) {
  
  @JsonClass(generateAdapter = true)
  data class IdentityPayload(
    @Json(name = "installment_loan_application_ari") val installmentLoanApplicationAri: String,
    @Json(name = "split_pay_application_ari") val splitPayApplicationAri: String,
    @Json(name = "cohort_id") val cohortId: String,
    @Json(name = "work_of_date") val workOfDate: String
  )
}
