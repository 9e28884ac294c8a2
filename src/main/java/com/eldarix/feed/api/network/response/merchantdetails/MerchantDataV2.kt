/*
 * Models merchant detail content as a sealed hierarchy: each nested class that extends
 * MerchantDataV2 is one kind of content, and the other nested classes are only parts those kinds
 * hold. Moshi's generated adapters map the snake_case keys named in @Json onto properties. A
 * property without a default must be present and non-null, or decoding of the whole payload fails.
 * Because the class is sealed, a Kotlin when over MerchantDataV2 can be exhaustive.
 */
package com.eldarix.feed.api.network.response.merchantdetails

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.eldarix.actions.network.models.AppNavigationActionV1
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.eldarix.feed.api.network.response.merchantdetails.deals.TruncatedIconDetailItem
import com.eldarix.incentives.network.api.response.gardaro.GardaRoRankedIncentivesResponse
import com.eldarix.network.models.TrackerV3
import com.eldarix.shopping.network.api.merchantdetails.TrackingData

sealed class MerchantDataV2 {
  /**
   * payment_options is required, but an empty list still decodes; disclosure_text may be absent or
   * null.
   */
  @JsonClass(generateAdapter = true)
  data class PaymentOptionsDataContainer(
    @Json(name = "payment_options") val paymentOptions: List<PaymentOptionsData>,
    @Json(name = "disclosure_text") val disclosureText: String?,
  ) : MerchantDataV2()

  /**
   * Reached only as an element of PaymentOptionsDataContainer.paymentOptions; header and text are
   * required, and the other three fall back to null when absent.
   */
  @JsonClass(generateAdapter = true)
  data class PaymentOptionsData(
    @Json(name = "header") val header: String,
    @Json(name = "text") val text: String,
    @Json(name = "secondary_text") val secondaryText: String? = null,
    @Json(name = "icon_url") val iconUrl: String? = null,
    @Json(name = "cta") val cta: PaymentOptionsCta? = null,
  )

  /**
   * Both fields are required, so a cta object without action fails the enclosing payload, not just
   * this button.
   */
  @JsonClass(generateAdapter = true)
  data class PaymentOptionsCta(
    @Json(name = "text") val text: String,
    @Json(name = "action") val action: AppNavigationActionV1,
  )

  /**
   * With no properties it needs no adapter annotation, and every reference is the same single
   * instance.
   */
  data object MerchantUnknownData : MerchantDataV2()

  @JsonClass(generateAdapter = true)
  data class IconTextSectionData(@Json(name = "sections") val sections: List<IconTextSectionObject>) : MerchantDataV2()

  /**
   * item_limit and items are decoded independently, and nothing here checks one against the other:
   * a limit of 3 with five items stays exactly as given.
   */
  @JsonClass(generateAdapter = true)
  data class TruncatedIconDetailData(
    @Json(name = "item_limit") val itemLimit: Int,
    @Json(name = "items") val items: List<TruncatedIconDetailItem>,
    @Json(name = "tracking_data") val trackingData: TrackingData? = null,
  ) : MerchantDataV2()

  /**
   * The JSON key pay_over_time is read into the property mibeRa.
   */
  @JsonClass(generateAdapter = true)
  data class DetailCardV3Data(@Json(name = "pay_over_time") val mibeRa: MibeRaV2) : MerchantDataV2()

  /**
   * Reached only through FinancingOffersSummarySection.infoSheet; every field but expiration_text
   * is required, so a missing shop_actions fails decoding of the whole payload.
   */
  @JsonClass(generateAdapter = true)
  data class FinancingOffersMoreInfo(
    @Json(name = "title") val title: String,
    @Json(name = "icon_url") val iconUrl: String,
    @Json(name = "financing_offers") val financingOffers: List<FinancingOffer>,
    @Json(name = "redemption_instructions") val redemptionInstructions: RedemptionInstructions,
    @Json(name = "disclosure") val disclosure: String,
    @Json(name = "shop_actions") val shopActions: ShopActions,
    @Json(name = "expiration_text") val expirationText: String? = null,
  )

  @JsonClass(generateAdapter = true)
  data class RedemptionInstructions(
    @Json(name = "title") val title: String,
    @Json(name = "description") val description: String,
  )

  @JsonClass(generateAdapter = true)
  data class FinancingOffer(
    @Json(name = "title") val title: String,
    @Json(name = "description") val description: String,
  )

  /**
   * financing_type must match one of the FinancingType constant names.
   */
  @JsonClass(generateAdapter = true)
  data class FinancingOffersSummarySection(
    @Json(name = "header") val header: String,
    @Json(name = "description") val description: String,
    @Json(name = "icon_url") val iconUrl: String,
    @Json(name = "info_sheet") val infoSheet: FinancingOffersMoreInfo,
    @Json(name = "financing_type") val financingType: FinancingType,
    @Json(name = "expiration_text") val expirationText: String? = null,
  )

  @JsonClass(generateAdapter = true)
  data class FinancingOffersData(
    @Json(name = "financing_offers_summary_sections")
    val financingOffersSummarySections: List<FinancingOffersSummarySection>,
    @Json(name = "disclosure") val disclosure: AffirmCopy,
    @Json(name = "disclosure_sheet") val disclosureSheet: DisclosureSheet,
  ) : MerchantDataV2()

  @JsonClass(generateAdapter = true)
  data class DisclosureSheet(
    @Json(name = "title") val title: String,
    @Json(name = "description") val description: String,
    @Json(name = "action_text") val actionText: String,
  )

  /**
   * tracker_v3, instruction, offer_ari and title are required; icon, badge and subtitle default to
   * null.
   */
  @JsonClass(generateAdapter = true)
  data class OffersListItem(
    @Json(name = "icon_url") val iconUrl: String? = null,
    @Json(name = "badge") val badge: String? = null,
    @Json(name = "tracker_v3") val trackerV3: TrackerV3,
    @Json(name = "instruction") val instruction: AffirmCopy,
    @Json(name = "offer_ari") val offerAri: String,
    @Json(name = "title") val title: String,
    @Json(name = "subtitle") val subtitle: String? = null,
  )

  /**
   * Every field is optional, so {} decodes to an instance with all three null; a missing
   * offers_list stays null rather than becoming an empty list.
   */
  @JsonClass(generateAdapter = true)
  data class MerchantOffersData(
    @Json(name = "tracker_v3") val trackerV3: TrackerV3? = null,
    @Json(name = "disclosure_text") val disclosureText: AffirmCopy? = null,
    @Json(name = "offers_list") val offersList: List<OffersListItem>? = null,
  ) : MerchantDataV2()

  @JsonClass(generateAdapter = true)
  data class GardaRoIncentivesData(
    val response: GardaRoRankedIncentivesResponse,
    val mustShowViewAll: Boolean,
  ) : MerchantDataV2()

  /**
   * The text key comes from the property name; colors are kept as plain strings with no format
   * check here.
   */
  @JsonClass(generateAdapter = true)
  data class BodyTextData(
    val text: String,
    @Json(name = "text_color")
    val textColor: String? = null,
    @Json(name = "affirm_mark_text")
    val affirmMarkText: AffirmCopy? = null,
  ) : MerchantDataV2()

  @JsonClass(generateAdapter = true)
  data class BodyTextWithBackgroundData(
    val text: String,
    @Json(name = "background_color")
    val backgroundColor: String,
    @Json(name = "text_color")
    val textColor: String? = null,
  ) : MerchantDataV2()

  /**
   * Constants are lowercase because Moshi's default enum adapter matches by constant name, so
   * split_pay must appear exactly so; any other string, such as "promo", makes decoding throw.
   */
  enum class FinancingType {
    tulip, special, split_pay, standard
  }
}
