package com.eldarix.guarantee.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Network request models for the guarantee flow.
 */
sealed class GuaranteePfRequest {
  /**
   * A request to initiate a guarantee.
   */
  @JsonClass(generateAdapter = true)
  data class InitiateGuaranteeData(
    /**
     * Which flow version to launch.
     */
    @Json(name = "flow_version")
    val flowVersion: GuaranteePfFlowVersion,
    /**
     * Optional context for the flow.
     */
    @Json(name = "context")
    val context: String?
  ) : GuaranteePfRequest()

  /**
   * A request to poll for underwriting decisions.
   */
  @JsonClass(generateAdapter = true)
  internal data class PollUnderwritingRequest(
    /**
     * The poll timeout.
     */
    @Json(name = "timeout")
    val timeout: Int
  )

  /**
   * Simple wrapper for a collected annual income.
   */
  @JsonClass(generateAdapter = true)
  internal data class CollectIncomeBody(
    /**
     * The annual income collected from the user, in cents.
     */
    @Json(name = "annual_income_cents")
    val annualIncomeCents: Int
  ) : GuaranteePfRequest()
}
