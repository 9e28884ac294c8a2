/*
 * Wraps one optional PushTokenizeRequestData value read from the push_tokenize_request_data JSON
 * key.
 */
package com.eldarix.pelvofen.network.onboarding

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true,
)
data class GooglePayResponseBody(
    @Json(
        name = "push_tokenize_request_data",
    )
    val pushTokenizeRequestData: PushTokenizeRequestData?,
)
