/*
 * Resolves the promo view-all deep link. It starts with the buy tab home pages and, when the user
 * has an id, fetches ranked incentives so that PromoViewAllMapper can append an offers page.
 */
package app.promo.deeplink

import app.data.providers.DeepLinkAction
import app.data.providers.ItemsFetcher
import app.incentives.XOffPathFactory
import app.tabs.HomePathProvider
import app.tabs.NavTab
import app.user2.User2
import com.eldarix.incentives.deeplinks.PromoViewAllAction
import com.eldarix.incentives.network.api.response.gardaro.GardaRoRankedIncentivesResponse
import com.eldarix.incentives.network.gateway.IncentivesPublicGateway
import io.reactivex.rxjava3.core.Single
import paths.PageOptions

class PromoViewAllHandler(
    val gardaRoPathProvider: XOffPathFactory,
    val homePathProvider: HomePathProvider,
    val incentivesGateway: IncentivesPublicGateway,
    val user: User2
) : ItemsFetcher {
    override fun fetchItems(action: DeepLinkAction): Single<List<PageOptions>> {
        if (action !is PromoViewAllAction) {
            throw IllegalArgumentException("DeepLinkAction $action not handled")
        }

        val baseItems = homePathProvider.build(NavTab.BUY, false)

        // With no user id, the request is skipped and only the home pages are returned.
        val userId = user.id ?: return Single.just(baseItems)

        // PromoViewAllMapper maps the result and appends the offers page only for a success that
        // has eligible incentives.
        return incentivesGateway
            .getGardaRoRankedIncentives(
                source = GardaRoRankedIncentivesResponse.GardaRoRankedIncentivesSource.SOURCE_DEEPLINK.value,
                userAri = userId
            )
            .map(PromoViewAllMapper(baseItems, this))
    }
}
