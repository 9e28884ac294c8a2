/*
 * Resolves a CardWildcardAction to the home path for the DEBIT_PLUS tab as an immediate Single.
 * Any other action throws IllegalArgumentException synchronously, not as a Single error.
 */
package app.deeplink3

import app.data.providers.DeepLinkAction
import app.data.providers.ItemsFetcher
import app.tabs.HomePathProvider
import app.tabs.NavTab
import com.eldarix.pelvofen.implementation.deeplink.wildcard.CardWildcardAction
import io.reactivex.rxjava3.core.Single
import paths.PageOptions

class PelvoFenDeepLinkResolver(
  val homePathProvider: HomePathProvider
) : ItemsFetcher {
  override fun fetchItems(action: DeepLinkAction): Single<List<PageOptions>> =
    when (action) {
      is CardWildcardAction -> Single.just(
        homePathProvider.build(NavTab.DEBIT_PLUS)
      )
      else -> throw IllegalArgumentException("DeepLinkAction $action not handled")
    }
}
