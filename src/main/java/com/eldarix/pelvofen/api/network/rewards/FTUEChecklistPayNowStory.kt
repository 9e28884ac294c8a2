/*
 * Holds a pay-now story: a cta, its list of pages under the key pay_now_story_pages, and a title,
 * all required.
 */
package com.eldarix.pelvofen.api.network.rewards

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FTUEChecklistPayNowStory(
    val cta: PelvoFenSymeDor,
    @Json(name = "pay_now_story_pages") val payNowStoryPages: List<FTUEChecklistPayNowStoryPage>,
    val title: AffirmarkCopyItem,
)
