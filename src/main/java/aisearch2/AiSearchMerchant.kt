/*
 * Holds one merchant's search-result display data; visibility and offer text and ari are Compose
 * states that can change in place, while other fields stay fixed.
 */
package aisearch2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * Each instance gets its own isVisible state, starting true, unless one is passed in.
 */
data class AiSearchMerchant(
  val isVisible: MutableState<Boolean> = mutableStateOf(true),
  val title: String,
  val description: String? = "",
  val offerText: MutableState<String?>,
  val offerAri: MutableState<String?>,
  val offers: List<OffersViewModel>,
  val offersAsBitmask: UInt,
  val logoUrl: String?,
  val url: String,
  val merchantAri: String?,
  val hackyAction: String,
  val clickId: String,
)
