/*
 * Holds a checklist page's copy; only title and pageName are required, and the JSON key page_name
 * maps to pageName.
 */
package com.eldarix.pelvofen.api.network.rewards

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FTUEChecklistPageCopy(
    val title: AffirmarkCopyItem,
    val description: AffirmarkCopyItem?,
    val terms: AffirmarkCopyItem?,
    val countdown: AffirmarkCopyItem?,
    @Json(name = "page_name") val pageName: String,
)
