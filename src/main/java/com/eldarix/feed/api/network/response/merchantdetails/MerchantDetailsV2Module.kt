package com.eldarix.feed.api.network.response.merchantdetails

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One module of the merchant details page. layout names which [MerchantDataV2] its data holds;
 * layout and module_name are required, the rest fall back to null.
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

    /** The merchantData class sent for each layout the server sends (X-off incentives are built here). */
    val MERCHANT_DATA_MAP = mapOf(
      MerchantDetailsV2Layout.DETAIL_CARD_V3.layoutName to MerchantDataV2.DetailCardV3Data::class.java,
      MerchantDetailsV2Layout.BODY_TEXT.layoutName to MerchantDataV2.BodyTextData::class.java,
      MerchantDetailsV2Layout.TRUNCATED_ICON_DETAIL.layoutName to MerchantDataV2.TruncatedIconDetailData::class.java,
      MerchantDetailsV2Layout.BODY_TEXT_WITH_BACKGROUND.layoutName to MerchantDataV2.BodyTextWithBackgroundData::class.java,
      MerchantDetailsV2Layout.ICON_TEXT_SECTION.layoutName to MerchantDataV2.IconTextSectionData::class.java,
      MerchantDetailsV2Layout.MERCHANT_DETAIL_OFFERS.layoutName to MerchantDataV2.MerchantOffersData::class.java,
      MerchantDetailsV2Layout.FINANCING_OFFERS.layoutName to MerchantDataV2.FinancingOffersData::class.java,
      MerchantDetailsV2Layout.PAYMENTS_OPTIONS.layoutName to MerchantDataV2.PaymentOptionsDataContainer::class.java,
    )

    /** The JSON field which holds the [merchantData]. */
    internal const val JSON_FIELD = "data"

    /** The JSON field which tells the type of the [merchantData]. */
    internal const val DATA_DISCRIMINATOR = "layout"

    /** The merchant detail layouts; each layoutName is the "layout" value sent for it. */
    enum class MerchantDetailsV2Layout(
      val layoutName: String,
    ) {
      DETAIL_CARD_V3("detail_card_v3"),
      BODY_TEXT("body_text"),
      TRUNCATED_ICON_DETAIL("truncated_icon_detail"),
      BODY_TEXT_WITH_BACKGROUND("body_text_with_background"),
      ICON_TEXT_SECTION("icon_text_section"),
      REDEEM_REWARDS("redeem_rewards"),
      X_OFF_LOAN_INCENTIVES("x_off_loan_incentives"),
      MERCHANT_DETAIL_OFFERS("merchant_detail_offers"),
      FINANCING_OFFERS("financing_offers"),
      PAYMENTS_OPTIONS("payments_options"),
    }
  }
}
