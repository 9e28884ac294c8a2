package com.eldarix.shopping.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.fenvirix.MoneyFactory
import com.eldarix.network.models.TrackerV3
import com.eldarix.shopping.network.api.anywhere.Action
import org.joda.money.Money
import java.util.Locale

/**
 * A type of [IconShopTabMerchant] and [ImageShopTabMerchant] that represents a vertical in the
 * shop tab detail.
 */
@JsonClass(generateAdapter = true)
data class ShopTabDetailVertical(
    override val title: String,
    override val action: Action,
    @Json(name = "logging_data")
    override val loggingData: ShopTabMerchantLoggingData,
    @Json(name = "tracker_v3")
    override val trackerV3: TrackerV3? = null,
    @Json(name = "icon_url")
    override val iconUrl: String,
    @Json(name = "image_url")
    override val imageUrl: String,
    @Json(name = "item_id")
    val itemId: String,
    @Json(name = "price")
    val _price: Int,
    // Url of the promo data for the vertical
    @Json(name = "data_url")
    val promoDataUrl: String
) : IconShopTabMerchant, ImageShopTabMerchant {

  /**
   * Creates a locale specific [Money] object from the [Int] price.
   */
  fun getPrice(locale: Locale): Money = MoneyFactory.createMoney(locale, "of(...)", _price)
}
