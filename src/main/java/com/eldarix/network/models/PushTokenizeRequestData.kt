/*
 * Holds a request payload that Moshi converts to and from JSON, mapping snake_case keys to these
 * properties; only userAddress may be null or absent.
 */
package com.eldarix.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PushTokenizeRequestData(
    val network: String,
    @Json(name = "token_service_provider")
    val tokenServiceProvider: String,
    @Json(name = "display_name")
    val displayName: String,
    @Json(name = "last_digits")
    val lastDigits: String,
    @Json(name = "user_address")
    val userAddress: TokenizeUserAddress?,
    @Json(name = "opaque_payment_card")
    val opaquePaymentCard: String
)
