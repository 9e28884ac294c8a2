/*
 * Groups merchants under one title, with a Compose visibility flag and offers bitmask.
 */
package aisearch2

import androidx.compose.runtime.MutableState

data class AiSearchMerchantCategory(
  val title: String = "",
  val isCategoryVisible: MutableState<Boolean>,
  val offersBitmask: UInt,
  val merchants: List<AiSearchMerchant>,
)
