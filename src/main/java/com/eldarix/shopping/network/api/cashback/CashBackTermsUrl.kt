/*
 * Holds a terms URL string that falls back to "" when JSON omits it.
 */
package com.eldarix.shopping.network.api.cashback

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CashBackTermsUrl(
  val url: String = ""
)
