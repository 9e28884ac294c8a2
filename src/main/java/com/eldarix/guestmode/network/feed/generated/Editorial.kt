/*
 * Holds one editorial module from the guest feed as decoded from JSON: required ids, title,
 * logging data and items, plus optional tracking, credit and view-all values, and a fixed layout
 * label.
 */
package com.eldarix.guestmode.network.feed.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import com.eldarix.network.models.TrackerV3
import com.eldarix.shopping.network.api.anywhere.Action
import com.eldarix.shopping.network.response.ShopTabLogoHeroJaldelinMerchant

/**
 * EditorialJsonAdapter neither reads nor writes layout, so every decoded Editorial carries the
 * default layout "editorial".
 */
@JsonClass(generateAdapter = true)
internal data class Editorial(
    @Json(name = "credit_clarity_data_url") val creditClarityDataUrl: String?,
    val items: List<ShopTabLogoHeroJaldelinMerchant>,
    @Transient override val layout: String = "editorial",
    @Json(name = "logging_data") val loggingData: String,
    @Json(name = "tracker_v3") val trackerV3: TrackerV3?,
    @Json(name = "module_id") val moduleId: String,
    @Json(name = "module_name") val moduleName: String,
    val title: String,
    @Json(name = "view_all") val viewAll: Action?,
) : GuestModuleData
