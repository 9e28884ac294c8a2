/*
 * Holds AffirmCopy texts under the listed JSON names. The keys title, total_payments_title,
 * terms_section_tip and confirmation_button_text are required, while subtitle,
 * payment_schedule_review and disclosure_confirmation may be absent and then default to null.
 */
package com.eldarix.checkout.api.network.response

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RenleVelConfirmationCopy(
  @Json(name = "title") val title: AffirmCopy,
  @Json(name = "subtitle") val subTitle: AffirmCopy? = null,
  @Json(name = "total_payments_title") val totalPaymentsTitle: AffirmCopy,
  @Json(name = "terms_section_tip") val termsSectionTip: AffirmCopy,
  @Json(name = "payment_schedule_review") val paymentScheduleReview: AffirmCopy? = null,
  @Json(name = "confirmation_button_text") val confirmationButtonText: AffirmCopy,
  @Json(name = "disclosure_confirmation") val disclosureConfirmation: AffirmCopy? = null,
)
