/*
 * Models one merchant details module whose layout string names its kind, with an optional payload
 * read from the data key. The companion gathers these key names, the known layout names, and a
 * lookup from layout name to MerchantData subclass.
 */
package com.eldarix.network.models.merchantdetails

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class MerchantDetailsModule(
  @Json(name = JSON_FIELD) val merchantData: MerchantData? = null,
  @Json(name = "data_url") val dataUrl: String? = null,
  val layout: String,
  val name: String,
  val title: String? = null
) {
  companion object {
    /**
     * Matches the JSON key of the layout property, while JSON_FIELD is the payload's JSON key and
     * CLASS_FIELD is its Kotlin property name.
     */
    const val DATA_DISCRIMINATOR = "layout"
    const val JSON_FIELD = "data"
    const val CLASS_FIELD = "merchantData"

    enum class MerchantDetailLayout(val layoutName: String) {
      DETAIL_CARD("detail_card"),
      BODY_TEXT("body_text"),
      TRUNCATED_ICON_DETAIL("truncated_icon_detail"),
      PAY_OVER_TIME("pay_over_time"),
      BODY_TEXT_WITH_BACKGROUND("body_text_with_background")
    }

    /**
     * Only three of the five layout names have entries, so looking up pay_over_time or
     * body_text_with_background returns null.
     */
    val MERCHANT_DATA_MAP: Map<String, Class<out MerchantData>> = mapOf(
        MerchantDetailLayout.DETAIL_CARD.layoutName to MerchantData.DetailCardData::class.java,
        MerchantDetailLayout.BODY_TEXT.layoutName to MerchantData.BodyTextData::class.java,
        MerchantDetailLayout.TRUNCATED_ICON_DETAIL.layoutName to MerchantData.TruncatedIconDetailData::class.java
    )
  }
}
