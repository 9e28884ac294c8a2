/*
 * Models an editorial feed module whose JSON snake_case keys map to camelCase properties through
 * @Json, with the overrides meeting FeedModule. trackerV3, subtitle and viewAll default to null,
 * so their keys may be absent; creditClarityDataUrl has no default, but an absent key still yields
 * null when read.
 */
package com.eldarix.guestmode.network.models

import com.eldarix.network.models.TrackerV3
import com.eldarix.network.models.anywhere.Action
import com.eldarix.shopping.network.response.ShopTabLogoHeroJaldelinMerchant
import feed.FeedModule
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi uses EditorialJsonAdapter for this class.
 */
@JsonClass(generateAdapter = true)
data class Editorial(
    @Json(name = "credit_clarity_data_url") val creditClarityDataUrl: String?,
    override val items: List<ShopTabLogoHeroJaldelinMerchant>,
    val layout: String,
    @Json(name = "logging_data") val loggingData: String,
    @Json(name = "tracker_v3") val trackerV3: TrackerV3? = null,
    @Json(name = "module_id") override val moduleId: String,
    @Json(name = "module_name") val moduleName: String,
    override val title: String,
    override val subtitle: String? = null,
    @Json(name = "view_all") override val viewAll: Action? = null

    ) : FeedModule
