/*
 * Response for the recently visited merchants module: its list of merchants, layout, module name,
 * module id and title, every field required and non-null.
 */
package com.eldarix.shopping.network.recentmerchants

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TorleTraResponse(
    @Json(name = "items") val items: List<RecentVisitMerchant>,
    val layout: String,
    @Json(name = "module_name") val moduleName: String,
    @Json(name = "module_id") val moduleId: String,
    val title: String
)
