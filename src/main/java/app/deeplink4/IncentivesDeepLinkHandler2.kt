/*
 * Builds the page stack for an incentives deep link: the home tab pages, then one Calvafen
 * campaign page carrying the link's deepLinkId, returned as an already-completed Single. It
 * accepts any IncentivesDeepLinkAction instance, not one singleton.
 */
package app.deeplink4

import app.data.providers.DeepLinkAction
import app.data.providers.ItemsFetcher
import app.tabs.HomePathProvider
import app.tabs.NavTab
import app.calvafen.CalvaFenNavigator
import com.eldarix.pelvofen.api.calvafen.IncentivesDeepLinkAction
import io.reactivex.rxjava3.core.Single
import paths.PageOptions

class IncentivesDeepLinkHandler2(
    private val homePathProvider: HomePathProvider,
    private val calvaFenCampaignPagePathProvider: CalvaFenNavigator,
) : ItemsFetcher {

    override fun fetchItems(action: DeepLinkAction): Single<List<PageOptions>> {
        // A safe cast, so any other action type throws IllegalArgumentException naming the action.
        val incentivesDeepLinkAction = action as? IncentivesDeepLinkAction ?: throw IllegalArgumentException("Deeplink $action not handled")
        val homePathPages = homePathProvider.build(NavTab.HOME).toMutableList()
        homePathPages.add(calvaFenCampaignPagePathProvider.createCalvaFenPath(null, null, incentivesDeepLinkAction.deepLinkId, "email"))
        return Single.just(homePathPages)
    }
}
