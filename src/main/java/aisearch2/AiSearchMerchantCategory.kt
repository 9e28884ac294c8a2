package aisearch2

import z0.MutableState2

data class AiSearchMerchantCategory(
  val title: String = "",
  val isCategoryVisible: MutableState2<Boolean>,
  val offersBitmask: UInt,
  val merchants: List<AiSearchMerchant>,
)
