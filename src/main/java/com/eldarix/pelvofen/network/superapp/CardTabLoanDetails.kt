/*
 * Holds one loan's details decoded from JSON with Moshi: an amount with its currency, an expiry
 * time, terms, bullet points, merchant info, and optional calls to action and popups, each mapped
 * from a snake_case key.
 */
package com.eldarix.pelvofen.network.superapp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

/**
 * The generated adapter throws a JsonDataException when any non-null property (loanAmount, the
 * currency strings, expirationTime or either list) is missing or null, while absent nullable ones
 * become null. Moshi has no built-in Date adapter, so one must be registered for expirationTime to
 * parse.
 */
@JsonClass(generateAdapter = true)
data class CardTabLoanDetails(
  val title: NonNullableAffirmarkCopyItem?,
  val subheading: NonNullableAffirmarkCopyItem?,
  val description: NonNullableAffirmarkCopyItem?,
  @Json(name = "loan_amount") val loanAmount: Int,
  @Json(name = "currency_symbol") val currencySymbol: String,
  @Json(name = "currency_code") val currencyCode: String,
  @Json(name = "expiration_time") val expirationTime: Date,
  @Json(name = "terms_info_title") val termsInfoTitle: NonNullableAffirmarkCopyItem?,
  @Json(name = "terms_info_description") val termsInfoDescription: AffirmarkCopyItem?,
  @Json(name = "terms_details_list") val termsDetailsList: List<CardTabTermsDetails>,
  val subtitle: NonNullableAffirmarkCopyItem?,
  @Json(name = "info_bullet_points") val infoBulletPoints: List<BulletPointWithLogo>,
  @Json(name = "cancel_cta") val cancelCta: NonNullableAffirmarkCopyItem?,
  @Json(name = "cancel_cta_popup") val cancelCtaPopup: HalfSheetInfoAffirmark?,
  @Json(name = "request_plan_popup") val requestPlanPopup: HalfSheetInfoAffirmark?,
  @Json(name = "merchant_details") val merchantDetails: CardTabLoanDetailsMerchantInfo?,
  @Json(name = "shop_affiliate_cta") val shopAffiliateCta: PelvoFenSymeDor?,
  @Json(name = "learn_more_cta") val learnMoreCta: AffirmarkCopyItem?,
  @Json(name = "learn_more_cta_popup") val learnMoreCtaPopup: LearnMoreSheetInfo?,
)
