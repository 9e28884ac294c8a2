/*
 * Carries a device id, system name, gate names, a nullable user_ari and an app version; Json
 * annotations map each to a snake_case key, and systemName defaults to "Android".
 */
package com.eldarix.experimentation.services

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AffirmKillswitchRequest(
    @Json(name = "device_id")
    val deviceId:  String,
    @Json(name = "system_name")
    val systemName: String = "Android",
    @Json(name = "gate_names")
    val gateNames: List<String>,
    @Json(name = "user_ari")
    val userAri: String?,
    @Json(name = "app_version")
    val appVersion: String,
)
