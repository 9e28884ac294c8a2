/*
 * Describes the JSON payload for an adaptive-terms screen as nested Moshi data classes whose
 * adapters are generated at compile time. Parsing starts at AdaptiveTermsData, which wraps the
 * presentational data. That data holds a header with subtitle lines and optional modal content, a
 * purchase summary, an optional badge, the term sections and a term banner. Each @Json name gives
 * the exact wire key, so a property can be renamed in Kotlin without changing the payload.
 */
package com.eldarix.checkout.api.network.response

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Non-null properties without defaults are required: if the key is missing or its value is null,
 * the generated adapter throws a JsonDataException instead of building a partial object.
 */
@JsonClass(generateAdapter = true)
data class AdaptiveTermsData(
  @Json(name = "presentational_data") val presentationalData: PresentationalData
) {

  @JsonClass(generateAdapter = true)
  data class PresentationalData(
    @Json(name = "header") val header: Header,
    @Json(name = "purchase_summary") val purchaseSummary: PurchaseSummary,
    @Json(name = "badge") val badge: String? = null,
    @Json(name = "terms") val terms: Terms,
    @Json(name = "term_banner") val termBanner: TermBadgeInfo?
  ) {

    @JsonClass(generateAdapter = true)
    data class Header(
      @Json(name = "title_formatted") val titleFormatted: String,
      @Json(name = "subtitle_items") val subtitleItems: SubtitleItems
    ) {

      @JsonClass(generateAdapter = true)
      data class SubtitleItems(
        @Json(name = "subtitle_first_line") val subtitleFirstLine: String,
        @Json(name = "subtitle_modal_anchor_first_line") val subtitleModalAnchorFirstLine: String?,
        @Json(name = "subtitle_second_line") val subtitleSecondLine: String?,
        @Json(name = "subtitle_modal_anchor_second_line") val subtitleModalAnchorSecondLine: String?,
        @Json(name = "modal_items") val modalItems: FirstAnchorModalItems?,
        @Json(name = "learn_more_modal_items") val secondAnchorModalItems: SecondAnchorModalItems?
      ) {

        @JsonClass(generateAdapter = true)
        data class FirstAnchorModalItems(
          @Json(name = "modal_header_formatted") val modalHeaderFormatted: String,
          @Json(name = "modal_body_formatted") val modalBodyFormatted: String,
          @Json(name = "modal_action_formatted") val modalActionFormatted: String
        )

        @JsonClass(generateAdapter = true)
        data class SecondAnchorModalItems(
          @Json(name = "modal_body_formatted") val modalBodyFormatted: String,
          @Json(name = "modal_action_formatted") val modalActionFormatted: String
        )
      }
    }

    @JsonClass(generateAdapter = true)
    data class PurchaseSummary(
      @Json(name = "summary_text_formatted") val summaryTextFormatted: String,
      @Json(name = "purchase_amount_formatted") val purchaseAmountFormatted: String,
      @Json(name = "reward_summary") val rewardSummary: AffirmCopy?
    )

    /**
     * Both term sections default to null, so a payload may carry either, both or neither, and
     * callers must handle each case.
     */
    @JsonClass(generateAdapter = true)
    data class Terms(
      @Json(name = "split_pay") val splitPay: SplitPay? = null,
      @Json(name = "core") val core: Core? = null
    ) {
      @JsonClass(generateAdapter = true)
      data class Core(
        @Json(name = "term_bodies") val termBodies: List<TermBody>,
        @Json(name = "term_details") val termDetails: TermDetails
      )

      @JsonClass(generateAdapter = true)
      data class SplitPay(
        @Json(name = "term_bodies") val termBodies: List<TermBody>,
        @Json(name = "term_details") val termDetails: TermDetails
      )
    }
  }
}
