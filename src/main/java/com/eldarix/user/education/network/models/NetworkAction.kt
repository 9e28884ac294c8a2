/*
 * SlideAction variant holding one string, carried in JSON as endpoint_url.
 */
package com.eldarix.user.education.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkAction(@Json(name = "endpoint_url") val endpointUrl: String) : SlideAction
