/*
 * Moshi request body that sends a profile identifier under key id.
 */
package com.eldarix.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChameleonRequest(@Json(name = "id") val profileId: String)
