/*
 * Third section holding only the button, mapped from JSON key cta_button to ctaButton.
 */
package com.eldarix.savings.network.upsells

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class GetPayWithYourSavingsEduCopySection3(
  @Json(name = "cta_button")
  public val ctaButton: SavingsUpsellEduCtaButton?,
)
