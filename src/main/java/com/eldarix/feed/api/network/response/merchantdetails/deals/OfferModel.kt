/*
 * Offer payload that Moshi builds from JSON through a generated adapter. Five fields are required
 * and six optional ones default to null. It meets the offer contract by overriding the tracker
 * property.
 */
package com.eldarix.feed.api.network.response.merchantdetails.deals

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.eldarix.network.models.TrackerV3
import com.eldarix.shopping.network.api.anywhere.Action
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Because some parameters have defaults, the adapter uses the synthetic defaults constructor
 * whenever any optional key is absent.
 */
@JsonClass(generateAdapter = true)
internal data class OfferModel(
    @Json(name = "headline") val headline: AffirmCopy,
    @Json(name = "offer_type") val offerType: String,
    @Json(name = "icon_url") val iconUrl: String,
    @Json(name = "actions") val actions: List<Action>,
    @Json(name = "offer_ari") val offerAri: String,
    @Json(name = "expiration") val expiration: String? = null,
    @Json(name = "tagline") val tagline: String? = null,
    @Json(name = "code") val code: String? = null,
    @Json(name = "tracker_v3") override val trackerV3: TrackerV3? = null,
    @Json(name = "restrictions") val restrictions: AffirmCopy? = null,
    @Json(name = "instructions") val instructions: AffirmCopy? = null,
) : MDPOffer
