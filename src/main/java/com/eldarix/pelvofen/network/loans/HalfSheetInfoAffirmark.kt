/*
 * Moshi model holding copy items: title, body_text and cta are required, while cancel and
 * linked_account_mask may be absent or null.
 */
package com.eldarix.pelvofen.network.loans

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HalfSheetInfoAffirmark(
    val title: AffirmarkCopyItem,
    @Json(name = "body_text") val bodyText: AffirmarkCopyItem,
    val cta: AffirmarkCopyItem,
    val cancel: AffirmarkCopyItem?,
    @Json(name = "linked_account_mask") val linkedAccountMask: AffirmarkCopyItem?,
)
