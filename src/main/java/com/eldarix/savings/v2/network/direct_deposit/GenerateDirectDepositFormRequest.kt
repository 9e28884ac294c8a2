/*
 * Request body for a direct deposit form, where the employer name and deposit method are required
 * and the partial percentage and partial cents are optional.
 */
package com.eldarix.savings.v2.network.direct_deposit

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GenerateDirectDepositFormRequest(
  @Json(name = "employer_name") val employerName: String,
  @Json(name = "requested_method") val requestedMethod: RequestedMethod,
  @Json(name = "requested_partial_percentage") val requestedPartialPercentage: Int?,
  @Json(name = "requested_partial_amount_cents") val requestedPartialAmountCents: Int?
) {
  /**
   * Three deposit methods, where the two PARTIAL_ constants pair by name with the two optional
   * partial fields.
   */
  enum class RequestedMethod {
    FULL_AMOUNT, PARTIAL_PERCENTAGE, PARTIAL_AMOUNT
  }
}
