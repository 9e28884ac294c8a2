/*
 * Turns the confirm-card-address deep link into a page stack: the home page on the DEBIT_PLUS tab,
 * then the reorder-card flow opened at its confirmation screen, emitted at once through
 * Single.just.
 */
package app.deeplink11

import app.data.providers.DeepLinkAction
import app.data.providers.ItemsFetcher
import app.envelope.EnvelopePathResolver
import paths.PageOptions
import app.tabs.HomePathProvider
import app.tabs.NavTab
import com.eldarix.pelvofen.implementation.deeplink.confirmaddress.ConfirmCardAddressDeepLinkAction
import io.reactivex.rxjava3.core.Single

class ConfirmCardAddressDeepLinkHandler(
  private val reorderCardPathProvider: EnvelopePathResolver,
  private val homePathProvider: HomePathProvider
) : ItemsFetcher {
  override fun fetchItems(action: DeepLinkAction): Single<List<PageOptions>> {
    return when (action) {
      ConfirmCardAddressDeepLinkAction -> {
        val paths = mutableListOf<PageOptions>()
        paths += homePathProvider.build(
          NavTab.DEBIT_PLUS
        )
        paths += reorderCardPathProvider.resolvePath(
          mapOf(
            "initialScreen" to "confirmation"
          )
        )
        Single.just(paths)
      }
      else -> {
        // error() throws IllegalStateException right here, so an unhandled action makes fetchItems
        // itself throw instead of returning a failed Single.
        error("DeepLinkAction $action not handled")
      }
    }
  }
}
