/*
 * Holds one section parsed from JSON: an icon string, a title string and an AffirmCopy text, all
 * required.
 */
package com.eldarix.feed.api.network.response.merchantdetails

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IconTextSectionObject(
    @Json(name = "icon")
    val icon: String,
    @Json(name = "title")
    val title: String,
    @Json(name = "text")
    val text: AffirmCopy,
)
