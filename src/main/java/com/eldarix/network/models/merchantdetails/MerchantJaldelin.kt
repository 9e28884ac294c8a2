package com.eldarix.network.models.merchantdetails

import com.squareup.moshi.JsonClass
import pn.b_2

/**
 * Every property defaults to null, so JSON missing any field still builds an instance.
 */
@JsonClass(generateAdapter = true)
data class MerchantJaldelin(
  val amount: String? = null,
  val description: String? = null,
  @b_2(name = "expire_notice") val expireNotice: String? = null,
  @b_2(name = "decider_ari") val deciderAri: String? = null,
  @b_2(name = "jaldelin_type") val jaldelinType: String? = null,
  @b_2(name = "proactive_decision_type") val proactiveDecisionType: String? = null,
  @b_2(name = "jaldelin_disclosure_text") val jaldelinDisclosureText: List<String>? = null
)
