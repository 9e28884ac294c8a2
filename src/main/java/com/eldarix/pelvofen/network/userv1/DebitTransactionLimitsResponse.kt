/*
 * Holds the debit card and pay-later spending limits together with the titles shown beside them.
 * Each @Json name maps a snake_case key in the body to a camelCase property. Only the two info
 * objects and currencyCode may be null.
 */
package com.eldarix.pelvofen.network.userv1

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter = true, Moshi serializes this class through
 * DebitTransactionLimitsResponseJsonAdapter. Every non-null property must appear in the JSON with
 * a non-null value, or parsing throws.
 */
@JsonClass(generateAdapter = true)
data class DebitTransactionLimitsResponse(
    @Json(name = "main_page_title") val mainPageTitle: String,
    @Json(name = "available_now_title") val availableNowTitle: String,
    @Json(name = "monthly_limit_title") val monthlyLimitTitle: String,
    @Json(name = "available_now_info") val availableNowInfo: HalfSheetInfoWithStringTitle?,
    @Json(name = "monthly_card_limit_info") val monthlyCardLimitInfo: HalfSheetInfoWithStringTitle?,
    @Json(name = "available_now_limit") val availableNowLimit: Int,
    @Json(name = "monthly_card_limit") val monthlyCardLimit: Int,

    // Pay Later
    @Json(name = "pay_later_daily_limit") val payLaterDailyLimit: Int,
    @Json(name = "pay_later_monthly_limit") val payLaterMonthlyLimit: Int,
    @Json(name = "pay_later_limit_title") val payLaterLimitTitle: String,
    @Json(name = "pay_later_daily_limit_title") val payLaterDailyLimitTitle: String,
    @Json(name = "pay_later_monthly_limit_title") val payLaterMonthlyLimitTitle: String,
    @Json(name = "currency_code") val currencyCode: String?,
)
