/*
 * Wraps the decision sent under instrument_application, which the response must always carry.
 */
package com.eldarix.checkout.api.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeclinedResponse(
  @Json(name = "instrument_application")
  val declinedDecision: DeclinedDecision
)
