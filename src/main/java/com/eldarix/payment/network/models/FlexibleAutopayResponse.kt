/*
 * Models an autopay event read from JSON, keeping the raw type string and deriving a typed event
 * kind from it each time it is read.
 */
package com.eldarix.payment.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class FlexibleAutopayResponse(
    @Json(name = "type") val _type: String,
    val id: String,
    val created: Date
) {

    /**
     * Strings with no matching jsonValue fall back to UNKNOWN.
     */
    val eventType: EventType
        get() = EventType.entries.firstOrNull { it.jsonValue == _type } ?: EventType.UNKNOWN

    enum class EventType(val jsonValue: String) {
        ENABLED("autopay_enabled"),
        DISABLED("autopay_disabled"),
        UNKNOWN("unknown")
    }
}
