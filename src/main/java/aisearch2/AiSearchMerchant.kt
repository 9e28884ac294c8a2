package aisearch2

import z0.MutableState2
import androidx.compose.runtime.mutableStateOf

data class AiSearchMerchant(
  val isVisible: MutableState2<Boolean> = mutableStateOf(true),
  val title: String,
  val description: String? = "",
  val offerText: MutableState2<String?>,
  val offerAri: MutableState2<String?>,
  val offers: List<OffersViewModel>,
  val offersAsBitmask: UInt,
  val logoUrl: String?,
  val url: String,
  val merchantAri: String?,
  val hackyAction: String,
  val clickId: String,
)
