/*
 * Carries one required Boolean, read from JSON key autopay_default and exposed as autopayEnabled.
 */
package com.eldarix.checkout.api.network.models

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class ReviewDisplayInformationResponse(
  @Json(name = "autopay_default")
  val autopayEnabled: Boolean
)
