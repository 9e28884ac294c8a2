/*
 * Holds the magic moment payload: header and buttonCta are required, body may be null, and the
 * JSON key button_cta maps to buttonCta.
 */
package com.eldarix.savings.network.direct_deposit

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetDirectDepositMagicMomentResponse(
  val header: String,
  val body: DirectDepositMagicMomentBody?,
  @Json(name = "button_cta") val buttonCta: DirectDepositMagicMomentButtonCta
)
