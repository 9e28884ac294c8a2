/*
 * Holds a critical message with an optional title and button label, required text, and an attitude
 * from four fixed levels.
 */
package com.eldarix.superapp.network.paymentforward

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CriticalMessageResponse(val title: String?, val text: String, @Json(name = "cta_button_text") val ctaButtonText: String?, val attitude: Attitude) {
    enum class Attitude {
        positive,
        neutral,
        attention,
        critical,
    }
}
