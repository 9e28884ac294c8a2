package com.eldarix.network.models.search

import com.squareup.moshi.JsonClass
import pn.b_2

/**
 * Both fields are non-null with no default, so the adapter throws when either is missing or null.
 */
@JsonClass(generateAdapter = true)
data class ActionMerchantDetail(
    @b_2(name = "type") val type: String,
    @b_2(name = "merchant_detail_page") val merchantDetailData: MerchantDetailData
)
