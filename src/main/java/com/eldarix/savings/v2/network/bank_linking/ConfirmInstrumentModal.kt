/*
 * Holds a modal's logo, title and body text, with up to two optional action buttons.
 */
package com.eldarix.savings.v2.network.bank_linking

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConfirmInstrumentModal(
  val logo: String,
  val title: String,
  val content: String,
  val cta1: OblaViaAction?,
  val cta2: OblaViaAction?
)
