/*
 * Describes a bottom sheet payload read from JSON. The top section, body, buttons and animation
 * may be absent, while title, state, dismissal rule, text alignment and tracking must be present.
 */
package com.eldarix.superapp.network.paymentforward

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BottomSheetResponse(
    @Json(name = "top_section") val topSection: TopSection?,
    val title: String,
    @Json(name = "lottie_animation") val lottieAnimation: String?,
    @Json(name = "body_section") val bodySection: BodySection?,
    val buttons: List<Button>?,
    val state: String,
    @Json(name = "dismiss_logic") val dismissLogic: DismissLogic,
    @Json(name = "text_alignment") val textAlignment: TextAlignment,
    val tracking: Tracking,
) {
    /**
     * Constants are matched by their exact names, so each one must equal the JSON string.
     */
    enum class DismissLogic {
        repeat_app_session,
        repeat_30_days,
        repeat_7_days,
    }

    enum class TextAlignment {
        center, start,
    }
}
