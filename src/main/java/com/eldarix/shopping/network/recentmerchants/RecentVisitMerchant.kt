/*
 * Holds one recently visited merchant as icon URL, title and Action, all required; Moshi converts
 * it with RecentVisitMerchantJsonAdapter.
 */
package com.eldarix.shopping.network.recentmerchants

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.eldarix.shopping.network.api.anywhere.Action

@JsonClass(generateAdapter = true)
data class RecentVisitMerchant(
    @Json(name = "icon_url") val iconUrl: String,
    val title: String,
    val action: Action
)
