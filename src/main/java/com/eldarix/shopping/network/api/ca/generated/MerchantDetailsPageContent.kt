/*
 * Merchant details page: a list of modules typed by an empty interface, plus required
 * call-to-action content.
 */
package com.eldarix.shopping.network.api.ca.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MerchantDetailsPageContent(
  val modules: List<Module>,
  @Json(name = "cta_content") val ctaContent: CtaContent
) {
  interface Module
}
