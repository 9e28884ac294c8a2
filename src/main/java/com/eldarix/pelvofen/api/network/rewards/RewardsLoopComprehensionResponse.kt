package com.eldarix.pelvofen.api.network.rewards

import com.squareup.moshi.JsonClass

/**
 * Only cta is declared nullable; title, subtitle, items and disclosure are non-null.
 */
@JsonClass(generateAdapter = true)
public data class RewardsLoopComprehensionResponse(
  /**
   * This is transient and is not read from JSON
   */
  @Transient
  val state: String = "eligible",
  val title: String,
  val subtitle: AffirmarkCopyItem,
  val items: List<RewardsLoopComprehensionItem>,
  val cta: PelvoFenSymeDor?,
  val disclosure: String,
) : GetRewardsLoopComprehensionResponse
