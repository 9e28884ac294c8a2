package com.eldarix.network.models.merchantdetails

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * layout and module_name have no defaults, so every module must carry them; the other properties
 * fall back to null.
 */
@JsonClass(generateAdapter = true)
data class MerchantDetailsV2Module(
  @Json(name = MerchantDetailsV2Module.JSON_FIELD) val merchantData: MerchantDataV2? = null,
  @Json(name = "data_url") val dataUrl: String? = null,
  val layout: String,
  @Json(name = "module_name") val name: String,
  val title: String? = null,
) {
  companion object {

    /**
     * Mapping of layout name to the merchantData class sent for that layout in the
     * [MerchantDetailsV2Module].
     */
    val MERCHANT_DATA_MAP = mapOf(
      MerchantDetailsV2Layout.DETAIL_CARD_V3.layoutName
          to MerchantDataV2.DetailCardV3Data::class.java,
      MerchantDetailsV2Layout.BODY_TEXT.layoutName
          to MerchantDataV2.BodyTextData::class.java,
      MerchantDetailsV2Layout.TRUNCATED_ICON_DETAIL.layoutName
          to MerchantDataV2.TruncatedIconDetailData::class.java,
      MerchantDetailsV2Layout.BODY_TEXT_WITH_BACKGROUND.layoutName
          to MerchantDataV2.BodyTextWithBackgroundData::class.java,
      MerchantDetailsV2Layout.ICON_TEXT_SECTION.layoutName
          to MerchantDataV2.IconTextSectionData::class.java,
    )

    /**
     * The JSON field which holds the [merchantData].
     */
    internal const val JSON_FIELD = "data"

    /**
     * The property name of the [merchantData] in [MerchantDetailsV2Module].
     */
    internal const val CLASS_FIELD = "merchantData"

    /**
     * The JSON field which indicates the type of the [merchantData] in the response object.
     */
    internal const val DATA_DISCRIMINATOR = "layout"

    /**
     * This enum defines the set of merchant detail layouts.
     */
    enum class MerchantDetailsV2Layout(
      val layoutName: String,
    ) {
      /**
       * Each layoutName is a key in MERCHANT_DATA_MAP, so it must equal the "layout" value sent
       * for that layout.
       */
      DETAIL_CARD_V3("detail_card_v3"),
      BODY_TEXT("body_text"),
      TRUNCATED_ICON_DETAIL("truncated_icon_detail"),
      BODY_TEXT_WITH_BACKGROUND("body_text_with_background"),
      ICON_TEXT_SECTION("icon_text_section"),
      REDEEM_REWARDS("redeem_rewards"),
    }
  }
}
