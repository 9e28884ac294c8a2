/*
 * Promo detail content. All four fields are non-null, and title uses its own name as the JSON key.
 */
package com.eldarix.incentives.network.api.response.gardaro

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.eldarix.copy.kotlin.network.response.AffirmCopy

@JsonClass(generateAdapter = true)
data class PromoDetails(
  @Json(name = "button_text")
  val buttonText: String,
  val title: String,
  @Json(name = "instructions")
  val instructions: List<Instruction>,
  @Json(name = "terms_and_conditions")
  val termsAndConditions: AffirmCopy,
)
