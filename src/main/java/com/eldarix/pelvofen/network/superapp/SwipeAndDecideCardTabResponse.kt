/*
 * Top-level card-tab payload: swipe_and_decide_info is required, while the pay_over_time_info
 * object (stored as mibeRaInfo) and the bottom sheet may be absent.
 */
package com.eldarix.pelvofen.network.superapp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SwipeAndDecideCardTabResponse(
    @Json(name = "swipe_and_decide_info") val swipeAndDecideInfo: SwipeAndDecideInfo,

    @Json(name = "pay_over_time_info") val mibeRaInfo: MibeRaInfo?,

    @Json(name = "bottom_sheet_info") val bottomSheetInfo: SwipeAndDecideBottomSheetInfo?,
)
