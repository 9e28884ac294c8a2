/*
 * Turns the Calvafen upsell deep link into a page stack: the home tab's path pages, then one
 * Calvafen campaign page, emitted at once as a Single. fetchItems is the only entry point and
 * keeps no state between calls.
 */
package app.deeplink4

import app.data.providers.DeepLinkAction
import app.data.providers.ItemsFetcher
import app.tabs.HomePathProvider
import app.tabs.NavTab
import app.calvafen.CalvaFenNavigator
import com.eldarix.pelvofen.api.calvafen.CalvafenUpsellDeepLinkAction
import io.reactivex.rxjava3.core.Single
import paths.PageOptions

class CalvafenUpsellDeepLinkHandler2(
    private val homePathProvider: HomePathProvider,
    private val calvaFenCampaignPagePathProvider: CalvaFenNavigator,
) : ItemsFetcher {

    override fun fetchItems(action: DeepLinkAction): Single<List<PageOptions>> {
        // Matches only the CalvafenUpsellDeepLinkAction singleton; any other action throws
        // IllegalArgumentException.
        if (action != CalvafenUpsellDeepLinkAction) {
            throw IllegalArgumentException("Deeplink $action not handled")
        }
        // Copies the home path into a mutable list so the campaign page can be added last, above
        // the home pages.
        val homePathPages = homePathProvider.build(NavTab.HOME).toMutableList()
        // Only the fourth argument is set; the first three are passed as null.
        homePathPages.add(calvaFenCampaignPagePathProvider.createCalvaFenPath(null, null, null, "email"))
        return Single.just(homePathPages)
    }
}
