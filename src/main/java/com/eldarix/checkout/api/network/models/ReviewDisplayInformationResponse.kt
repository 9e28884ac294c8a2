package com.eldarix.checkout.api.network.models

import com.squareup.moshi.JsonClass
import pn.b_2

/**
 * The property name autopayEnabled differs from its annotated key autopay_default.
 */
@JsonClass(generateAdapter = true)
data class ReviewDisplayInformationResponse(
  @b_2(name = "autopay_default")
  val autopayEnabled: Boolean
)
