package com.eldarix.network.models.search

import com.squareup.moshi.JsonClass
import pn.b_2

/**
 * Both fields default to null, so an empty object decodes to Impression().
 */
@JsonClass(generateAdapter = true)
data class Impression(
    @b_2(name = "shop_data") val shopData: String? = null,
    @b_2(name = "event_name") val eventName: String? = null
)
