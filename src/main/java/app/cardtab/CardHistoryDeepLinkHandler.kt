/*
 * Supplies the page options for the card tab deep link by delegating to
 * HomePathsProvider.loadHomePaths, and rejects any other DeepLinkAction.
 */
package app.cardtab

import alerts.HomePathsProvider
import app.data.providers.DeepLinkAction
import app.data.providers.ItemsFetcher
import com.eldarix.card.api.CardTabAction
import io.reactivex.rxjava3.core.Single
import paths.PageOptions

class CardHistoryDeepLinkHandler(
  private val cardHistoryBuilderHelper: HomePathsProvider
) : ItemsFetcher {

  override fun fetchItems(action: DeepLinkAction): Single<List<PageOptions>> {
    // require throws IllegalArgumentException before any Single is built, so a wrong action fails
    // at call time rather than as a stream error.
    require(action == CardTabAction) { "DeepLinkAction $action not handled" }
    return cardHistoryBuilderHelper.loadHomePaths()
  }
}
