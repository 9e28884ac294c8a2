package com.eldarix.pelvofen.network.activities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Header copy of the Card tab's recent transactions widget.
 */
@JsonClass(generateAdapter = true)
data class CardTabRecentTransactionsCopy(
  @Json(name = "currency_code") val currencyCode: String?,
  @Json(name = "currency_symbol") val currencySymbol: String?,
  val title: AffirmarkCopyItem?,
  val subtitle: AffirmarkCopyItem?,
  @Json(name = "subtitle_v2") val subtitleV2: AffirmarkCopyItem?,
  val cta: AffirmarkCopyItem?,
  @Json(name = "info_popup") val infoPopup: PelvoFenPopup?
)
