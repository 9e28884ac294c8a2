/*
 * A Moshi-mapped model whose fields are all AffirmarkCopyItem values; title, cta and the paragraph
 * list are required, the other five may be null, and two keys are snake_case.
 */
package com.eldarix.pelvofen.network.loans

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
  val disclosure: AffirmarkCopyItem?,
)
