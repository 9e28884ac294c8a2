package com.eldarix.guarantee.api.network.response

import com.squareup.moshi.JsonClass
import pn.b_2

@JsonClass(generateAdapter = true)
data class Data(
  @b_2(name = "identity_payload") val identityPayload: IdentityPayload
) {
  
  /**
   * All four fields are non-null Strings, so each key must be present and non-null.
   */
  @JsonClass(generateAdapter = true)
  data class IdentityPayload(
    @b_2(name = "installment_loan_application_ari") val installmentLoanApplicationAri: String,
    @b_2(name = "split_pay_application_ari") val splitPayApplicationAri: String,
    @b_2(name = "cohort_id") val cohortId: String,
    @b_2(name = "work_of_date") val workOfDate: String
  )
}
