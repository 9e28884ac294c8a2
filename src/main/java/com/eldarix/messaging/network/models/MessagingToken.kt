/*
 * Request body for the token post; both fields may be null and are written under snake_case JSON
 * keys.
 */
package com.eldarix.messaging.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MessagingToken(
    @Json(name = "device_token") val deviceToken: String?,
    @Json(name = "tokens_to_revoke") val oldDeviceToken: List<String>?,
)
