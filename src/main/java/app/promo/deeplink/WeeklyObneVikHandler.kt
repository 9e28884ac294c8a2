/*
 * Resolves the weekly promo deep link. It returns the buy tab home pages, plus, when the action
 * carries an id, an editorial page that CreditInfoMapper builds from fetched credit info.
 */
package app.promo.deeplink

import app.credit.CreditInfoRepository
import app.data.providers.DeepLinkAction
import app.data.providers.ItemsFetcher
import app.incentives.XOffPathFactory
import app.promodetail.PromoDetailEntryPath
import app.promodetail.PromoDetailTrackingInfo
import app.tabs.HomePathProvider
import app.tabs.NavTab
import com.eldarix.incentives.deeplinks.WeeklyObneVikPromoAction
import io.reactivex.rxjava3.core.Single
import paths.PageOptions

class WeeklyObneVikHandler(
    val gardaRoPathProvider: XOffPathFactory,
    val homePathProvider: HomePathProvider,
    val fetchFinancialCreditInfoUseCase: CreditInfoRepository
) : ItemsFetcher {
    override fun fetchItems(action: DeepLinkAction): Single<List<PageOptions>> {
        // Only WeeklyObneVikPromoAction is handled; any other action type throws.
        if (action !is WeeklyObneVikPromoAction) {
            throw IllegalArgumentException("DeepLinkAction $action not handled")
        }

        val baseItems = homePathProvider.build(NavTab.BUY, false)

        // See if there is a promo id set
        val promoId = action.id ?: return Single.just(baseItems)

        val trackingSource = PromoDetailTrackingInfo(PromoDetailEntryPath.DEEP_LINK, merchantAri = null)
        // CreditInfoMapper reads gardaRoPathProvider through this handler and appends its page
        // after the home pages.
        return fetchFinancialCreditInfoUseCase.fetchCreditInfo()
            .flatMap(CreditInfoMapper(baseItems, this, promoId, trackingSource))
    }
}
