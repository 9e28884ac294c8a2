/*
 * Holds one payment term from a response, with its term ARI, formatted amounts and an optional
 * badge. Only termAri, interestAmountFormatted and totalAmountFormatted are non-null. Of the
 * remaining nullable fields, only the six installment, down payment and APR fields declare a null
 * default for when they are left out.
 */
package com.eldarix.checkout.api.network.response

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TermBody(
  /** Term ARI */
  @Json(name = "term_ari") val termAri: String,
  @Json(name = "installment_title_formatted") val installmentTitleFormatted: AffirmCopy? = null,
  @Json(name = "installment_amount_formatted") val installmentAmountFormatted: String? = null,
  @Json(name = "installment_interval_formatted") val installmentIntervalFormatted: String? = null,
  @Json(name = "installment_length_formatted") val installmentLengthFormatted: String? = null,
  @Json(name = "downpayment_amount_formatted") val downpaymentAmountFormatted: String? = null,
  @Json(name = "apr_amount_formatted") val aprAmountFormatted: String? = null,
  @Json(name = "interest_amount_formatted") val interestAmountFormatted: String,
  @Json(name = "total_amount_formatted") val totalAmountFormatted: String,
  @Json(name = "badge") val badge: String?,
  @Json(name = "old_interest_amount_formatted") val oldInterestAmountFormatted: String?,
  @Json(name = "old_total_amount_formatted") val oldTotalAmountFormatted: String?,
  @Json(name = "term_badge") val termBadge: TermBadgeInfo?,
)
