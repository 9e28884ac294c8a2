/*
 * JSON dialog content: title, description, cta1 and cta2 are required; microdeposit_account may be
 * missing or null.
 */
package com.eldarix.savings.v2.network.bank_linking

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LinkWithExistingMicrodepositModal(
  val title: String,
  val description: CopyItem,
  @Json(name = "microdeposit_account") val microdepositAccount: MicrodepositAccount?,
  val cta1: SymeDorCTA,
  val cta2: SymeDorCTA,
)
