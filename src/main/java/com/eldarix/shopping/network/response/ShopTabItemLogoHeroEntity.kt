/*
 * Declares the JSON-mapped shop tab item that carries a logo, an image, a price and a merchant
 * name, and it fills both the icon and the image merchant interfaces. Only trackerV3 has a
 * default. itemId, listPrice and asLowAsDataUrl can hold null, and ala_data_url fills
 * asLowAsDataUrl.
 */
package com.eldarix.shopping.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.eldarix.network.models.TrackerV3
import com.eldarix.shopping.network.api.anywhere.Action

@JsonClass(generateAdapter = true)
data class ShopTabItemLogoHeroEntity(
    override val action: Action,
    override val title: String,
    @Json(name = "logging_data")
    override val loggingData: ShopTabMerchantLoggingData,
    @Json(name = "tracker_v3")
    override val trackerV3: TrackerV3? = null,
    @Json(name = "item_id")
    val itemId: String?,
    @Json(name = "icon_url")
    override val iconUrl: String,
    @Json(name = "image_url")
    override val imageUrl: String,
    val price: String,
    @Json(name = "merchant_name")
    val merchantName: String,
    @Json(name = "list_price")
    val listPrice: String?,
    @Json(name = "ala_data_url")
    val asLowAsDataUrl: String?
) : IconShopTabMerchant, ImageShopTabMerchant
