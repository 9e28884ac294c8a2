/*
 * Turns a merchant-details deep link into the ordered list of pages to open. fetchItems first asks
 * the credit repository for credit info, then builds the shop tab paths from the home provider in
 * every response case. Only a success response adds a merchant details page for the action's id,
 * with a "deeplink" origin. Any other action type is rejected.
 */
package app.deeplink

import app.merchant.MerchantDetailsPathFactory
import app.data.providers.ItemsFetcher
import app.data.providers.DeepLinkAction
import app.tabs.HomePathProvider
import app.tabs.NavTab
import app.feed.action.ShopOriginInfo
import com.eldarix.feed.merchantDetails.MerchantDetailsAction
import paths.PageOptions
import app.credit.CreditInfoRepository as FetchFinancialCreditInfoRepository
import com.eldarix.shopping.commons.network.FinancialCreditInfoResponse
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class MerchantDetailsDeepLinkHandler @Inject constructor(
    private val fetchFinancialCreditInfoUseCase: FetchFinancialCreditInfoRepository,
    private val merchantDetailsPathProvider: MerchantDetailsPathFactory,
    private val homePathProvider: HomePathProvider
) : ItemsFetcher {
    override fun fetchItems(action: DeepLinkAction): Single<List<PageOptions>> {
        if (action is MerchantDetailsAction) {
            // The credit request runs before any path is built; a non-success response still
            // yields the shop tab alone, while an error from the Single itself propagates to the
            // caller.
            return fetchFinancialCreditInfoUseCase.fetchCreditInfo().flatMap { response ->
                val shopTab = homePathProvider.build(NavTab.BUY, false)
                if (response is FinancialCreditInfoResponse.FinancialCreditInfoSuccessResponse) {
                    // Mask 0x3DC leaves every optional argument at its default.
                    val merchantCarousel = MerchantDetailsPathFactory.MerchantDetailsPathDefaults.createPathWithDefaults(
                        merchantDetailsPathProvider,
                        action.id,
                        ShopOriginInfo(null, "deeplink"),
                        null, null, null, null, null, 0x3DC
                    )
                    // Shop tab paths come first and the merchant page is appended last, e.g. two
                    // tab paths give a three-entry list.
                    Single.just(shopTab + listOf(merchantCarousel))
                } else {
                    Single.just(shopTab)
                }
            }
        } else {
            // Thrown directly when fetchItems is called, not emitted as a Single error, so it
            // surfaces before anything subscribes.
            throw IllegalArgumentException("DeepLinkAction $action not handled")
        }
    }
}
