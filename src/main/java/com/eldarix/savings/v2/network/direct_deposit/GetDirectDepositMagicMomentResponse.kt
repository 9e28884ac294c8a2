/*
 * Holds a required header string plus required nested body and button_cta objects; the JSON key
 * button_cta maps to buttonCta.
 */
package com.eldarix.savings.v2.network.direct_deposit

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetDirectDepositMagicMomentResponse(
  val header: String,
  val body: DirectDepositMagicMomentBody,
  @Json(name = "button_cta") val buttonCta: DirectDepositMagicMomentButtonCta
)
