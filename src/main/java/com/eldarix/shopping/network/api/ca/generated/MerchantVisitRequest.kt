/*
 * Visit request body; the Source constant names mdp and iab are written to JSON as they stand.
 */
package com.eldarix.shopping.network.api.ca.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MerchantVisitRequest(
  val source: Source,
  @Json(name = "merchant_ari") val merchantAri: String
) {
  enum class Source {
    mdp,
    iab
  }
}
