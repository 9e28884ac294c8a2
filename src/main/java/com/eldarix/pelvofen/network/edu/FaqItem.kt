/*
 * Moshi model pairing a kind with an action; the lowercase enum constants match JSON strings by
 * name.
 */
package com.eldarix.pelvofen.network.edu

import com.eldarix.pelvofen.network.superapp.PelvoFenSymeDor
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FaqItem(
  val type: Type,
  val action: PelvoFenSymeDor
) {
  enum class Type { extra, default }
}
