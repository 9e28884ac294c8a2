/*
 * Navigation action identified by a required loan ID read from loan_id, while actionType is
 * transient and left at loan_details.
 */
package com.eldarix.actions.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoanDetailsAction(
    @Json(name = "loan_id") val loanId: String,
    @Transient @Json(name = "action_type") val actionType: String = "loan_details"
) : AppNavigationActionV1
