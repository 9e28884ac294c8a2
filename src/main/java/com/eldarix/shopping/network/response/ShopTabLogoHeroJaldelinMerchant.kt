package com.eldarix.shopping.network.response

import com.eldarix.network.models.TrackerV3
import com.eldarix.shopping.network.api.anywhere.Action
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Entity for an item displayed within the shop tab.
 * It contains an icon, an image, a title and an action.
 * It also carries an optional [creditClarityID].
 */
@JsonClass(generateAdapter = true)
public data class ShopTabLogoHeroJaldelinMerchant(
    /** The icon url. */
    @Json(name = "icon_url")
    override val iconUrl: String,
    /** The image url for the item. */
    @Json(name = "image_url")
    override val imageUrl: String,
    /** Item's title. */
    override val title: String,
    /** The action of the item. */
    override val action: Action,
    /** Logging data to be used for tracking. */
    @Json(name = "logging_data")
    override val loggingData: ShopTabMerchantLoggingData,
    /** V3 tracker. */
    @Json(name = "tracker_v3")
    override val trackerV3: TrackerV3? = null,
    /** The credit clarity id, if any. */
    @Json(name = "credit_clarity_id")
    override val creditClarityID: String?,
) : IconShopTabMerchant, ImageShopTabMerchant, CreditClarityShopTabMerchant
