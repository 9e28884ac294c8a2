package com.eldarix.pelvofen.network.userv2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi reads this through DebitTransactionLimitsResponseJsonAdapter. The four titles and both
 * transaction limits must be present and non-null, or parsing fails. The nullable fields stay null
 * when their keys are absent.
 */
@JsonClass(generateAdapter = true)
data class DebitTransactionLimitsResponse(
    /* The title of the page */
    @Json(name = "main_page_title")
    val mainPageTitle: String,
    /* The title for the Available Now section */
    @Json(name = "available_now_title")
    val availableNowTitle: String,
    /* The title for the Daily Limit section */
    @Json(name = "daily_limit_title")
    val dailyLimitTitle: String,
    /* The title for the Monthly Limit section */
    @Json(name = "monthly_limit_title")
    val monthlyLimitTitle: String,
    /* The info for the Available Now section */
    @Json(name = "available_now_info")
    val availableNowInfo: HalfSheetInfoWithStringTitle?,
    @Json(name = "available_now_limit")
    val availableNowLimit: Int?,
    @Json(name = "daily_transaction_limit")
    val dailyTransactionLimit: Int,
    @Json(name = "monthly_transaction_limit")
    val monthlyTransactionLimit: Int,
    @Json(name = "currency_code")
    val currencyCode: String?,
    @Json(name = "card_limits_description")
    val cardLimitsDescription: AffirmMarkCopyItem?,
)
