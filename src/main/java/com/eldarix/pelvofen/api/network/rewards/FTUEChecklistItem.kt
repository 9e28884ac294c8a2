package com.eldarix.pelvofen.api.network.rewards

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Item inside FTUE checklist.
 */
@JsonClass(generateAdapter = true)
data class FTUEChecklistItem(
    val icon: String,
    val action: PelvoFenSymeDor,
    val identifier: String,
    @Json(name = "completion_copy")
    val completionCopy: AffirmarkCopyItem?,
    @Json(name = "completion_page_name")
    val completionPageName: String?,
    val completed: Boolean,
    val locked: Boolean,
    val subtext: AffirmarkCopyItem?,
)
