package com.eldarix.experimentation.services

import com.squareup.moshi.JsonClass

/**
 * The user a gate check is evaluated for. custom holds the attributes sent beside the IDs;
 * userAgent defaults to the runtime's HTTP agent string.
 */
@JsonClass(generateAdapter = true)
data class CalmeliaUser(
    val userID: String,
    val calmeliaEnvironment: CalmeliaEnvironment,
    val customIDs: Map<String, String>,
    val custom: Map<String, String>,
    val appVersion: String,
    val userAgent: String = System.getProperty("http.agent").orEmpty(),
)
