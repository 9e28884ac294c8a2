/*
 * Wraps one optional SavingsUpsellEduCtaButton, read from and written to the JSON key
 * "cta_button".
 */
package com.eldarix.savings.v2.network.consumer_savings

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class GetPayWithYourSavingsEduCopySection3(
  @Json(name = "cta_button")
  public val ctaButton: SavingsUpsellEduCtaButton?,
)
