/*
 * Flat-map step that adds a credit-based editorial page to a page list when the credit info
 * request succeeded; otherwise it passes the list through unchanged.
 */
package app.promo.deeplink

import app.feed.action.ShopOriginInfo
import app.promodetail.PromoDetailTrackingInfo
import com.eldarix.guarantee.api.models.InstallmentInfo
import com.eldarix.shopping.commons.network.FinancialCreditInfoResponse
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import paths.PageOptions

class CreditInfoMapper(
    val items: List<PageOptions>,
    val handler: WeeklyObneVikHandler,
    val promoId: String,
    val trackingSource: PromoDetailTrackingInfo
) : Function<Any, Single<List<PageOptions>>> {
    override fun apply(o: Any): Single<List<PageOptions>> {
        // The input must be a FinancialCreditInfoResponse or the cast throws. Any non-success
        // subtype leaves the list as given.
        return when (val resp = o as FinancialCreditInfoResponse) {
            is FinancialCreditInfoResponse.FinancialCreditInfoSuccessResponse -> {
                val creditInfo: InstallmentInfo = resp.financialCreditInfo
                // The new page is appended last, after the base items, with module name x-off and
                // no module id.
                val viewAllPath = handler.gardaRoPathProvider.editorialDetailsPath(creditInfo, ShopOriginInfo(moduleId = null, moduleName = "x-off"), true, promoId, trackingSource)
                Single.just(items + viewAllPath)
            }

            else -> {
                Single.just(items)
            }
        }
    }
}
