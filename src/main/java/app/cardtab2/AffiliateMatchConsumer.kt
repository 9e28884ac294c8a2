/*
 * Handles the result of a universal search for a merchant. On success it looks for the first
 * module that links to that merchant's ARI. If one is found, it logs a match event and fetches the
 * merchant details on the presenter's schedulers, passing them to MerchantDetailsConsumer. If none
 * is found, it logs a not-found event. Network and server errors are shown on the presenter's
 * page.
 */
package app.cardtab2

import analytics.events5.AnalyticsEvent2
import app.network.result.ApiResult
import app.vcn.page.VirtualCardWalletView
import com.eldarix.network.response.ErrorResponse
import com.eldarix.shopping.network.api.Merchant
import com.eldarix.shopping.network.response.search.UniversalSearchResponseV2
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.kotlin.plusAssign

class AffiliateMatchConsumer(
    private val presenter: CardTabImplementationVcnPagePresenter,
    private val merchant: Merchant
) : Consumer<ApiResult<UniversalSearchResponseV2, ErrorResponse>> {
    override fun accept(response: ApiResult<UniversalSearchResponseV2, ErrorResponse>) {
        when (response) {
            is ApiResult.SuccessResponse -> {
                val preloadedSearch = response.body!!
                val matchedModule = preloadedSearch.modules.firstOrNull {
                    CardTabImplementationVcnPagePresenter.findMerchantAri(it, merchant) != null
                }

                if (matchedModule != null) {
                    // The same call succeeded in the firstOrNull predicate for this module and
                    // merchant, which is why the non-null assertion holds.
                    val merchantAri = CardTabImplementationVcnPagePresenter.findMerchantAri(matchedModule, merchant)!!

                    presenter.trackingGateway.logEventDefaults(
                        AnalyticsEvent2.CARD_TAB_AFFILIATE_LINK_MERCHANT_MATCH,
                        mapOf(
                            "merchant_name" to merchant.name,
                            "merchant_ari" to merchantAri
                        )
                    )

                    // The details request runs on ioScheduler and is delivered on uiScheduler. Its
                    // results go to MerchantDetailsConsumer, and any stream error is rethrown by
                    // ErrorRethrowConsumer.
                    val merchantResultDisposable = presenter.merchantGateway.getMerchantDetailsV2(merchantAri)
                        .subscribeOn(presenter.ioScheduler)
                        .observeOn(presenter.uiScheduler)
                        .subscribe(MerchantDetailsConsumer(presenter, merchant), ErrorRethrowConsumer)

                    // Adding the request to the presenter's composite means the presenter's
                    // dispose() cancels a request that is still in flight.
                    presenter.compositeDisposable += merchantResultDisposable
                } else {
                    presenter.trackingGateway.logEventDefaults(
                        AnalyticsEvent2.CARD_TAB_AFFILIATE_MERCHANT_NOT_FOUND,
                        mapOf("merchant_name" to merchant.name)
                    )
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
