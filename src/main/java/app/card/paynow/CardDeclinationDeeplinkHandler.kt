/*
 * Resolves a card pay-now declination deep link to the pages that the home path provider builds
 * for the DEBIT_PLUS tab, returned in an already-completed Single.
 */
package app.card.paynow

import app.data.providers.DeepLinkAction
import app.data.providers.ItemsFetcher
import paths.PageOptions
import app.tabs.HomePathProvider
import app.tabs.NavTab
import com.eldarix.pelvofen.implementation.deeplink.carddeclination.CardPayNowDeclinationAction
import io.reactivex.rxjava3.core.Single

class CardDeclinationDeeplinkHandler(
  private val homePathProvider: HomePathProvider,
) : ItemsFetcher {

  override fun fetchItems(action: DeepLinkAction): Single<List<PageOptions>> {
    return when (action) {
      is CardPayNowDeclinationAction -> {
        val pages: List<PageOptions> =
          homePathProvider.build(NavTab.DEBIT_PLUS, false).toMutableList()
        Single.just(pages)
      }
      else -> {
        // This is thrown synchronously from fetchItems rather than emitted through the Single, so
        // the caller gets it before there is anything to subscribe to.
        throw IllegalArgumentException("DeepLinkAction $action not handled")
      }
    }
  }
}
