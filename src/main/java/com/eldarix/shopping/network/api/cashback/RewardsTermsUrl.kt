/*
 * Moshi parses a JSON object's url field into this class, using the default when the field is
 * absent.
 */
package com.eldarix.shopping.network.api.cashback

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RewardsTermsUrl(
  val url: String = ""
)
