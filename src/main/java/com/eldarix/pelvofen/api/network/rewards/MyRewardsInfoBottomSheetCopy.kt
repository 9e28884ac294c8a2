/*
 * Holds three nullable fields, title, description and cta, read from JSON.
 */
package com.eldarix.pelvofen.api.network.rewards

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MyRewardsInfoBottomSheetCopy(
  val title: String?,
  val description: AffirmarkCopyItem?,
  val cta: PelvoFenSymeDor?,
)
