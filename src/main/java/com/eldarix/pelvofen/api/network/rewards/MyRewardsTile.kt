package com.eldarix.pelvofen.api.network.rewards

import com.squareup.moshi.JsonClass

/**
 * The tile contains different section of the rewards page.
 *
 * @param title The title of the tile.
 * @param description The description of the tile.
 * @param locked Whether the tile is locked or not.
 * @param icon The icon of the tile.
 * @param tier The tier of the tile.
 * @param type The type of the tile.
 * @param cta The call to action of the tile.
 */
@JsonClass(generateAdapter = true)
data class MyRewardsTile(
  val title: AffirmarkCopyItem,
  val description: AffirmarkCopyItem,
  val locked: Boolean,
  val icon: String,
  val tier: String?,
  val type: String,
  val cta: PelvoFenSymeDor,
)
