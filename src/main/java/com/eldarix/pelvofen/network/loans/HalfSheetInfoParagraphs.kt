/*
 * Holds half-sheet content. title, cta and bodyTextParagraphs are required, the other fields are
 * nullable, and @Json maps two fields to snake_case keys.
 */
package com.eldarix.pelvofen.network.loans

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HalfSheetInfoParagraphs(
    val title: String,
    val subtitle: String?,
    val description: AffirmarkCopyItem?,
    @Json(name = "body_text_paragraphs")
    val bodyTextParagraphs: List<AffirmarkCopyItem>,
    val cta: String,
    @Json(name = "eligible_purchases_cta")
    val eligiblePurchasesCta: AffirmarkCopyItem?,
    val cancel: String?
)
