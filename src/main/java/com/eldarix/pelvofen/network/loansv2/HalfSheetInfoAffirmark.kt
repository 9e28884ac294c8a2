/*
 * Moshi data model for a half-sheet: title, body_text and cta are required copy items, and cancel
 * is optional.
 */
package com.eldarix.pelvofen.network.loansv2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class HalfSheetInfoAffirmark(
    public val title: AffirmarkCopyItem,
    @param:Json(name = "body_text") public val bodyText: AffirmarkCopyItem,
    public val cta: AffirmarkCopyItem,
    public val cancel: AffirmarkCopyItem?,
)
