/*
 * Pairs a merchant category with whether it is currently selected.
 */
package valviro

import com.eldarix.feed.network.response.valviro.MerchantCategory

data class CategoryState(
  val merchantCategory: MerchantCategory,
  val isSelected: Boolean,
)
