/*
 * Holds three required copy items and a nullable show_bank_info flag; @Json maps the snake_case
 * keys.
 */
package com.eldarix.pelvofen.network.loansv2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class HalfSheetInfoBankAccount(
  val title: AffirmarkCopyItem,
  @Json(name = "body_text") val bodyText: AffirmarkCopyItem,
  val cta: AffirmarkCopyItem,
  @Json(name = "show_bank_info") val showBankInfo: Boolean?,
)
