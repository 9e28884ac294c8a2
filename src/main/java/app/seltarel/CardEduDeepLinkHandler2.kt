/*
 * Turns a card education deep link into a page list: the home pages for the DEBIT_PLUS tab
 * followed by the card education page, emitted at once as a Single.
 */
package app.seltarel

import app.data.providers.DeepLinkAction
import app.data.providers.ItemsFetcher
import app.tabs.HomePathProvider
import app.tabs.NavTab
import alerts.FlowInfoSource
import com.eldarix.pelvofen.api.CardEduDeepLinkAction
import io.reactivex.rxjava3.core.Single
import paths.PageOptions

class CardEduDeepLinkHandler2
(
  private val cardEduPathProvider: FlowInfoSource,
  private val homePathProvider: HomePathProvider,
) :
  ItemsFetcher {
    override fun fetchItems(action: DeepLinkAction): Single<List<PageOptions>> {
        // Any other action type throws IllegalArgumentException from fetchItems itself, before any
        // Single exists, rather than as an error emission.
        require(action is CardEduDeepLinkAction) { "DeepLinkAction $action not handled" }
        val homeTab: NavTab = NavTab.DEBIT_PLUS
        val homePath = homePathProvider.build(homeTab, false)
        val cardEduPath: PageOptions = cardEduPathProvider.flowInfo
        // List order puts the home pages before the card education page.
        val pages: List<PageOptions> = homePath + cardEduPath
        return Single.just(pages)
    }
}
