/*
 * Holds seven optional values whose snake_case JSON keys are mapped by @Json; each one is nullable
 * and defaults to null, so any subset of keys may be absent.
 */
package com.eldarix.network.models.merchantdetails

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class MerchantJaldelin(
  val amount: String? = null,
  val description: String? = null,
  @Json(name = "expire_notice") val expireNotice: String? = null,
  @Json(name = "decider_ari") val deciderAri: String? = null,
  @Json(name = "jaldelin_type") val jaldelinType: String? = null,
  @Json(name = "proactive_decision_type") val proactiveDecisionType: String? = null,
  @Json(name = "jaldelin_disclosure_text") val jaldelinDisclosureText: List<String>? = null
)
