/*
 * Moshi-serializable card that pairs copy text, an icon string and a call-to-action value.
 */
package com.eldarix.pelvofen.api.network.rewards

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NextActionCard(
  val description: AffirmarkCopyItem,
  val icon: String,
  val cta: PelvoFenSymeDor
)
