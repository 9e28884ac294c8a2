/*
 * Wraps the optional upsell copy found under the affirm_account_upsell key of a response.
 */
package com.eldarix.pelvofen.network.superapp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AffirmAccountUpsellResponse(
  @Json(name = "affirm_account_upsell")
  val affirmAccountUpsell: AffirmAccountUpsellCopy?
)
