/*
 * Holds a modal's title, its description copy item and two CTA entries, all of them required.
 */
package com.eldarix.savings.v2.network.money

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VerifyInfoModal(
  val title: String,
  val description: CopyItem,
  val cta1: SymeDorCTA,
  val cta2: SymeDorCTA
)
