package com.eldarix.network.response.gardaro

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/*
  Contains information needed to display X Off Loan details
 */
@JsonClass(generateAdapter = true)
data class GardaRoDetailsResponse(
  @Json(name = "title") val title: AffirmCopy,
  @Json(name = "subtitle") val subtitle: AffirmCopy,
  @Json(name = "button_text") val buttonText: String,
  @Json(name = "instructions_title") val instructionsTitle: AffirmCopy,
  @Json(name = "instructions") val instructions: List<GardaRoDetailsInstructionResponse>,
  @Json(name = "terms_and_conditions") val termsAndConditions: AffirmCopy,
  @Json(name = "close_button_text") val closeButtonText: String,
  @Json(name = "is_eligible_for_x_off") val isEligibleForXOff: Boolean,
  val type: String? = null,
  @Json(name = "image_url") val imageUrl: String? = null,
  @Json(name = "is_v2_enabled") val isV2Enabled: Boolean? = false
)
