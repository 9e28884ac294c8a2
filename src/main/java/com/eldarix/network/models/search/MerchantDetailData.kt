package com.eldarix.network.models.search

import com.squareup.moshi.JsonClass
import pn.b_2

/**
 * merchantAri has no default, so merchant_ari must be present and non-null.
 */
@JsonClass(generateAdapter = true)
data class MerchantDetailData(
  @b_2(name = "merchant_ari") public val merchantAri: String
)
