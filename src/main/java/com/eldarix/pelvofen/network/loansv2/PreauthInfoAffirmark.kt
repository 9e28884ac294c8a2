/*
 * Holds one block of copy items decoded from JSON by a generated Moshi adapter; title, the body
 * paragraph list and cta must be present and non-null, while every other item may be null.
 */
package com.eldarix.pelvofen.network.loansv2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PreauthInfoAffirmark(
  val title: AffirmarkCopyItem,
  val subtitle: AffirmarkCopyItem?,
  val description: AffirmarkCopyItem?,
  @Json(name = "body_text_paragraphs")
  val bodyTextParagraphs: List<AffirmarkCopyItem>,
  val cta: AffirmarkCopyItem,
  @Json(name = "eligible_purchases_cta")
  val eligiblePurchasesCta: AffirmarkCopyItem?,
  val cancel: AffirmarkCopyItem?,
  val disclosure: AffirmarkCopyItem?
)
