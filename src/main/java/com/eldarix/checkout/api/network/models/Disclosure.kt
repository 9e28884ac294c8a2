package com.eldarix.checkout.api.network.models

import com.squareup.moshi.JsonClass
import pn.b_2

/**
 * Both keys must be present and non-null for parsing to succeed.
 */
@JsonClass(generateAdapter = true)
data class Disclosure(
  @b_2(name = "disclosure_url")
  val disclosureUrl: String,
  @b_2(name = "merchant_name")
  val merchantName: String
)
