/*
 * Holds the merchant category list found under the categories key.
 */
package com.eldarix.feed.network.response.valviro

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MerchantCategoryResponse(
  val categories: List<MerchantCategory>
)
