/*
 * Resolves the new-user promo deep link into a page list. It holds the buy tab home pages, plus a
 * promo detail page when a promo campaign id was stored in session preferences.
 */
package app.promo.deeplink

import app.data.providers.DeepLinkAction
import app.data.providers.ItemsFetcher
import app.incentives.XOffPathFactory
import app.promodetail.PromoDetailEntryPath
import app.promodetail.PromoDetailTrackingInfo
import app.storage2.SessionPreferences
import app.tabs.HomePathProvider
import app.tabs.NavTab
import com.eldarix.incentives.deeplinks.NewUserPromoAction
import io.reactivex.rxjava3.core.Single
import paths.PageOptions

class NewUserPromoHandler(
    val gardaRoPathProvider: XOffPathFactory,
    val homePathProvider: HomePathProvider,
    val persistentData: SessionPreferences
) : ItemsFetcher {
    override fun fetchItems(action: DeepLinkAction): Single<List<PageOptions>> {
        // Any other action type throws IllegalArgumentException, so callers must route only
        // NewUserPromoAction here.
        if (action !is NewUserPromoAction) {
            throw IllegalArgumentException("DeepLinkAction $action not handled")
        }

        val baseItems = homePathProvider.build(NavTab.BUY, false)

        // The stored promo id is consumed: read it, then clear it
        val promoId = persistentData.promoCampaignId
        // The id is cleared before use, so a second call finds null and returns only the home
        // pages, even if the first call's result went unused.
        persistentData.promoCampaignId = null
        if (promoId != null) {
            val trackingSource = PromoDetailTrackingInfo(PromoDetailEntryPath.DEEP_LINK, merchantAri = null)
            val newUserPromoItem = gardaRoPathProvider.detailPathWithActions(
                trackingSource,
                promoId,
                null,
                null
            )

            return Single.just(baseItems + newUserPromoItem)
        }

        return Single.just(baseItems)
    }
}
