/*
 * Display-ready form of the state, from which DorleNexContent renders the screen.
 */
package app.dorlenex

import com.eldarix.shopping.network.api.ca.generated.Merchant

data class IADorleNexViewModel(
  val vcnMerchantName: String? = null,
  val vcnAmount: String? = null,
  val recentMerchants: List<Merchant> = emptyList()
)
