/*
 * Handles the result of a merchant-details request for one matched merchant. On success it logs
 * whether a shop action exists and, if so, puts the first one into the loaded VCN page state. On
 * network or server errors it shows the matching error on the presenter's loading view.
 */
package app.cardtab2

import analytics.events5.AnalyticsEvent2
import app.network.result.ApiResult
import app.vcn.page.VcnPageStateLoaded
import app.vcn.page.VirtualCardWalletView
import com.eldarix.feed.api.network.response.merchantdetails.MerchantDetailsV2Response
import com.eldarix.network.response.ErrorResponse
import com.eldarix.shopping.network.api.Merchant
import io.reactivex.rxjava3.functions.Consumer

/**
 * Takes the matched merchant's details: its first shop action becomes the card's shop button on the
 * VCN page, and whether one was found is logged.
 */
class MerchantDetailsConsumer(
    private val presenter: CardTabImplementationVcnPagePresenter,
    private val merchant: Merchant,
) : Consumer<ApiResult<MerchantDetailsV2Response, ErrorResponse>> {
    override fun accept(response: ApiResult<MerchantDetailsV2Response, ErrorResponse>) {
        when (response) {
            is ApiResult.SuccessResponse -> {
                // Null when the body or any nested part is null, or when the item list is empty;
                // both cases are logged as not found.
                val shopActionItem = response.body?.shopActions?.data?.items?.firstOrNull()
                val properties = mapOf("merchant_name" to merchant.name)
                if (shopActionItem == null) {
                    presenter.trackingGateway.logEventDefaults(AnalyticsEvent2.CARD_TAB_AFFILIATE_MERCHANT_LINK_NOT_FOUND, properties)
                } else {
                    presenter.trackingGateway.logEventDefaults(AnalyticsEvent2.CARD_TAB_AFFILIATE_MERCHANT_LINK_FOUND, properties)
                    (presenter.viewModel.getPageState() as? VcnPageStateLoaded)?.let {
                        // Only a page already in the loaded state is updated, through copy so its
                        // other fields stay; in any other state the found event is still logged
                        // but the page is left as it is.
                        presenter.viewModel.setPageState(it.copy(shopActionItem = shopActionItem))
                    }
                }
            }
            is ApiResult.NetworkError -> {
                (presenter.loadingState as VirtualCardWalletView<*>).showNoInternetError(response)
            }
            is ApiResult.ServerErrorResponse -> {
                (presenter.loadingState as VirtualCardWalletView<*>).showError(response)
            }
        }
    }
}
