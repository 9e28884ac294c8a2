/*
 * Holds one icon-and-text entry whose three fields are all required and map to the JSON keys icon,
 * title and text.
 */
package com.eldarix.network.models.merchantdetails

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class IconTextSectionObject(
    @Json(name = "icon") public val icon: String,
    @Json(name = "title") public val title: String,
    @Json(name = "text") public val text: AffirmCopy,
)
