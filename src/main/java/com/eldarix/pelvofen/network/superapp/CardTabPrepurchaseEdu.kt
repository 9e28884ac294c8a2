/*
 * Holds pre-purchase card copy read from JSON: amount, both currency strings and the paragraph
 * list are required, while the five copy items may be null or absent.
 */
package com.eldarix.pelvofen.network.superapp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CardTabPrepurchaseEdu(
  val title: NonNullableAffirmarkCopyItem?,
  val amount: Int,
  @Json(name = "currency_symbol")
  val currencySymbol: String,
  @Json(name = "currency_code")
  val currencyCode: String,
  val description: NonNullableAffirmarkCopyItem?,
  val subtitle: NonNullableAffirmarkCopyItem?,
  @Json(name = "body_text_paragraphs")
  val bodyTextParagraphs: List<AffirmarkCopyItem>,
  val disclaimer: NonNullableAffirmarkCopyItem?,
  val cta: NonNullableAffirmarkCopyItem?,
)
