/*
 * Moshi-decoded body of the available-credits reply, mapping each snake_case JSON key to a
 * property and implementing HttpGetAvailableCreditsResponse. The nullable properties accept absent
 * or null keys, while state is never read from JSON.
 */
package com.eldarix.pelvofen.api.network.rewards

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The generated adapter requires the non-null properties without defaults, such as
 * available_credit_amount and available_banner_copy; if one is absent or null, Moshi throws
 * JsonDataException instead of building the object.
 */
@JsonClass(generateAdapter = true)
data class GetAvailableResponse(
    /** Not read from JSON; defaults to "eligible". */
    @Transient
    val state: String = "eligible",
    @Json(name = "available_credit_amount") val availableCreditAmount: Float,
    @Json(name = "available_credit_amount_currency") val availableCreditAmountCurrency: String,
    @Json(name = "cashback_percentage") val cashbackPercentage: Float?,
    @Json(name = "cashback_percentage_description") val cashbackPercentageDescription: String?,
    @Json(name = "available_banner_copy") val availableBannerCopy: AvailableBannerCopy,
    @Json(name = "redemption_copy") val redemptionCopy: RedemptionCopy?,
    @Json(name = "cash_back_title") val cashBackTitle: String?,
    @Json(name = "cash_back_description") val cashBackDescription: String?,
    @Json(name = "credit_bottom_sheet") val creditBottomSheet: MyRewardsInfoBottomSheetCopy?,
    @Json(name = "tiered_cashback_next_action_cards") val tieredCashbackNextActionCards: List<NextActionCard>?,
    @Json(name = "tiered_cashback_tracking_card") val tieredCashbackTrackingCard: CashbackTrackingCard?,
    @Json(name = "tiered_cashback_terms") val tieredCashbackTerms: AffirmarkCopyItem?,
    @Json(name = "tiered_cashback_tier") val tieredCashbackTier: TieredCashbackTier?,
) : HttpGetAvailableCreditsResponse {
    /**
     * Moshi matches these constants by exact name, so JSON "one_percent" becomes one_percent. An
     * unlisted string fails decoding unless a custom adapter is registered.
     */
    enum class TieredCashbackTier {
        zero_percent,
        one_percent,
        one_point_two_five_percent,
        one_point_five_percent,
        one_point_seven_five_percent,
        two_percent,
    }
}
