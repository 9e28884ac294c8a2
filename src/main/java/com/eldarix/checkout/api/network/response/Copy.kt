package com.eldarix.checkout.api.network.response

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only termsSectionSubTitle may be absent or null in JSON. The adapter throws when any other field
 * is missing or null.
 */
@JsonClass(generateAdapter = true)
data class Copy(
    @Json(name = "title") val title: AffirmCopy,
    @Json(name = "subtitle") val subTitle: AffirmCopy,
    // Title of the terms section
    @Json(name = "terms_section_title") val termsSectionTitle: AffirmCopy,
    // Subtitle of the terms section
    @Json(name = "terms_section_subtitle") val termsSectionSubTitle: AffirmCopy? = null,
    // Tip in the terms section
    @Json(name = "terms_section_tip") val termsSectionTip: AffirmCopy,
    @Json(name = "payment_schedule_review") val paymentScheduleReview: AffirmCopy,
    // Text on the confirmation button
    @Json(name = "confirmation_button_text") val confirmationButtonText: AffirmCopy
)
