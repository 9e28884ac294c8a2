/*
 * Holds declined-guarantee data: an image URL, a primary navigation action, an optional secondary
 * one, flow copy and a free-form reason. The reason string is mapped onto
 * GuaranteePfDeclinedReason.
 */
package com.eldarix.guarantee.network.response

import com.eldarix.actions.network.models.AppNavigationActionV1
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class GuaranteePfDeclinedV2ResponseData(
  @Json(name = "decider_ari")
  public val deciderAri: String,

  @Json(name = "hero_image_url")
  public val heroImageUrl: String,

  @Json(name = "button_primary_action")
  public val buttonPrimaryAction: AppNavigationActionV1,

  @Json(name = "button_secondary_action")
  public val buttonSecondaryAction: AppNavigationActionV1? = null,

  @Json(name = "flow_copy")
  public val flowCopy: DeclineV2FlowCopy,

  public val reason: String? = null
) {
  /**
   * Matching ignores case, so "Credit_Frozen" gives CREDIT_FROZEN. A null reason, or an unlisted
   * value such as "unknown", gives OTHER.
   */
  public fun getDeclinedReason(): GuaranteePfDeclinedReason = when (reason?.lowercase()) {
    "credit_frozen" -> GuaranteePfDeclinedReason.CREDIT_FROZEN
    "exposure_fico" -> GuaranteePfDeclinedReason.EXPOSURE_FICO
    "payment_obligation_limit" -> GuaranteePfDeclinedReason.PAYMENT_OBLIGATION_LIMIT
    else -> GuaranteePfDeclinedReason.OTHER
  }
}
