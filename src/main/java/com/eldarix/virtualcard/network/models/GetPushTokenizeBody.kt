/*
 * Carries four required strings, serialized to JSON under their snake_case property names as
 * written.
 */
package com.eldarix.virtualcard.network.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetPushTokenizeBody(
    val device_type: String,
    val wallet_account_id: String,
    val device_id: String,
    val provisioning_app_version: String,
)
