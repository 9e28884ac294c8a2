/*
 * When invoked, passes the module's truncated-icon items to the adapter callback's showDeals. The
 * module data must be TruncatedIconDetailData, or the cast throws ClassCastException.
 */
package feed.merchantdetails.adapter

import com.eldarix.feed.api.network.response.merchantdetails.MerchantDataV2
import com.eldarix.feed.api.network.response.merchantdetails.MerchantDetailsV2Module

class TruncatedIconLoader(val viewModel: MerchantDetailsAdapter, val module: MerchantDetailsV2Module) : Function0<Unit> {
    override fun invoke() {
        viewModel.callback.showDeals((module.merchantData as MerchantDataV2.TruncatedIconDetailData).items)
    }
}
