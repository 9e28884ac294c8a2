/*
 * Turns the TAA upsell details deep link into a list of pages: the home path for the DEBIT_PLUS
 * tab followed by the upsell details path, wrapped in an already-completed Single. Any other
 * action throws right away, before a Single exists, instead of emitting an error.
 */
package app.deeplink.upsell

import app.data.providers.DeepLinkAction
import app.data.providers.ItemsFetcher
import app.tabs.HomePathProvider
import app.tabs.NavTab
import com.eldarix.pelvofen.api.TaaUpsellDetailsDeepLinkAction
import io.reactivex.rxjava3.core.Single
import paths.PageOptions
import paths2.TaaUpsellDetailsNavigator

class TaaUpsellDeepLinkHandler(
  private val homePathProvider: HomePathProvider,
  private val taaUpsellDetailsPathProvider: TaaUpsellDetailsNavigator,
) : ItemsFetcher {
  override fun fetchItems(action: DeepLinkAction): Single<List<PageOptions>> =
    when (action) {
      TaaUpsellDetailsDeepLinkAction -> Single.just(
        homePathProvider
          .build(NavTab.DEBIT_PLUS).toMutableList().apply {
            // Added after the home pages, so the details page ends the list.
            add(taaUpsellDetailsPathProvider.createPath())
          },
      )

      else -> throw IllegalArgumentException("DeepLinkAction $action not handled")
    }
}
