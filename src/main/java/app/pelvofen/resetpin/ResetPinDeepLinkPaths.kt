/*
 * Resolves the reset-PIN deep link into a page stack: the home paths for the DEBIT_PLUS tab, with
 * the reset-PIN envelope path added last. Any other action throws IllegalArgumentException at call
 * time, before any Single exists.
 */
package app.pelvofen.resetpin

import app.cardpin.envelope.EnvelopePathSupplier
import app.data.providers.DeepLinkAction
import app.data.providers.ItemsFetcher
import app.tabs.HomePathProvider
import app.tabs.NavTab
import com.eldarix.pelvofen.implementation.deeplink.pinreset.ResetPinAction
import io.reactivex.rxjava3.core.Single
import paths.PageOptions

class ResetPinDeepLinkPaths(
  private val homePathProvider: HomePathProvider,
  private val resetPinPathProvider: EnvelopePathSupplier
): ItemsFetcher {
  override fun fetchItems(action: DeepLinkAction): Single<List<PageOptions>> {
    return when(action){
      ResetPinAction -> {
        // Copying to a mutable list lets the reset-PIN path be added without touching the list
        // that build returned.
        homePathProvider
          .build(NavTab.DEBIT_PLUS)
          .toMutableList()
          .apply { add(resetPinPathProvider.path) }
      }
      else -> throw IllegalArgumentException("DeepLinkAction $action not handled")
    }.let { Single.just(it) }
  }
}
