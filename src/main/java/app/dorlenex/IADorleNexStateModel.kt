/*
 * Holds the presenter's raw state: virtual card, its amount, and the recent-merchants search
 * result.
 */
package app.dorlenex

import com.eldarix.shopping.network.api.ca.generated.MerchantsSearchResult
import com.eldarix.virtualcard.network.api.models.VCN

data class IADorleNexStateModel(
  val vcn: VCN? = null,
  val vcnAmount: String? = null,
  val recentMerchants: MerchantsSearchResult? = null
)
