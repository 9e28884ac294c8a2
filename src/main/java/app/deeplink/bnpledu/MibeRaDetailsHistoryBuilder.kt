/*
 * Builds the page history for a MibeRa details deep link. It starts with the home path for the
 * DEBIT_PLUS tab and requests MibeRa data from the card API, and MibeRaHistoryMerger appends a
 * details page when the response maps to details. A non-success result, a null body or an
 * unmappable response leaves just the home path, and an error from the request stream is replaced
 * by that same path.
 */
package app.deeplink.bnpledu

import app.pelvofen.PelvoFenApi
import app.pelvofen.mapper.PelvoFenMapper
import app.mibera.MibeRaDetailsFactory
import app.tabs.HomePathProvider
import app.tabs.NavTab
import app.data.providers.DeepLinkAction
import app.data.providers.ItemsFetcher
import app.network.result.ApiResult
import com.eldarix.pelvofen.implementation.deeplink.bnpledu.MibeRaDetailsAction
import com.eldarix.pelvofen.network.superapp.MibeRaResponse
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import paths.PageOptions

class MibeRaDetailsHistoryBuilder(
    private val mibeRaDetailsPathProvider: MibeRaDetailsFactory,
    private val homePathProvider: HomePathProvider,
    private val cardApi: PelvoFenApi
) : ItemsFetcher {

  override fun fetchItems(action: DeepLinkAction): Single<List<PageOptions>> {
    // Any action other than MibeRaDetailsAction throws IllegalArgumentException before any
    // network call is made.
    require(action is MibeRaDetailsAction) {
      "DeepLinkAction $action not handled in MibeRaDetailsHistoryBuilder"
    }
    // Built before the request so the same list is both the merge base and the error fallback.
    val items = homePathProvider.buildHomePath(NavTab.DEBIT_PLUS, false)
    return cardApi.getMibeRa(false)
        .map(MibeRaHistoryMerger(items, this))
        .onErrorReturnItem(items)
  }

  class MibeRaHistoryMerger(
      private val items: List<PageOptions>,
      private val builder: MibeRaDetailsHistoryBuilder
  ) : Function<ApiResult<MibeRaResponse, *>, List<PageOptions>> {

    override fun apply(mibeRaResponse: ApiResult<MibeRaResponse, *>): List<PageOptions> {
      var updatedItems = items
      if (mibeRaResponse is ApiResult.SuccessResponse) {
        mibeRaResponse.body?.let {
          val details = PelvoFenMapper.toPrepurchaseCopy(it)
          // A null result from toPrepurchaseCopy keeps the list as it was, with no details page.
          if (details != null) {
            updatedItems =
                items.plus(builder.mibeRaDetailsPathProvider.createDetailsPath(details))
          }
        }
      }
      return updatedItems
    }
  }
}
