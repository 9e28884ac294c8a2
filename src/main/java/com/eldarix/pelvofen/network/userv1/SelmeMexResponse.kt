/*
 * Carries a prompt description in which every property is nullable, so any key may be absent or
 * null in the JSON. The @Json names map the snake_case keys onto camelCase properties, and two of
 * the properties hold PelvoFenSymeDor objects.
 */
package com.eldarix.pelvofen.network.userv1

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SelmeMexResponse(
    @Json(name = "show_prompt") val showPrompt: Boolean?,
    @Json(name = "prompt_type") val promptType: String?,
    val title: String?,
    val body: String?,
    @Json(name = "secondary_title") val secondaryTitle: String?,
    @Json(name = "secondary_body") val secondaryBody: String?,
    @Json(name = "impression_event") val impressionEvent: String?,
    @Json(name = "primary_cta") val primaryCta: PelvoFenSymeDor?,
    @Json(name = "secondary_cta") val secondaryCta: PelvoFenSymeDor?,
    @Json(name = "show_add_money_prompt") val showAddMoneyPrompt: Boolean?,
    @Json(name = "logo_url") val logoUrl: String?,
    @Json(name = "logo_subtext") val logoSubtext: String?,
    val identifier: String?
)
