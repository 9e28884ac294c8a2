/*
 * Holds a takeover screen's JSON payload: title, countdown title and expiration may be null, while
 * the image URL, description, example plan info and both calls to action must be present.
 */
package com.eldarix.pelvofen.network.copies

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import com.eldarix.copy.kotlin.network.response.AffirmCopy

import java.util.Date

@JsonClass(generateAdapter = true)
data class CalvafenTakeoverCopy(
        val title: AffirmCopy?,
        @Json(name = "countdown_title") val countdownTitle: AffirmCopy?,
        val expiration: Date?,
        @Json(name = "image_url") val imageUrl: String,
        val description: AffirmCopy,
        @Json(name = "example_plan_info") val examplePlanInfo: CalvafenTakeoverExamplePlanInfo,
        @Json(name = "shop_cta") val shopCta: PelvoFenSymeDor,
        @Json(name = "exit_cta") val exitCta: PelvoFenSymeDor
)
