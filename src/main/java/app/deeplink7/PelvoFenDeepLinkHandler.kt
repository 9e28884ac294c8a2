/*
 * Turns a deep link action into the list of pages to open. fetchItems passes the action to
 * savingsDeeplinkGate.fetchInstruments, with buildInternal as the callback, and returns that
 * Single as is.
 */
package app.deeplink7

import app.data.providers.DeepLinkAction
import app.data.providers.ItemsFetcher
import app.tabs.HomePathProvider
import app.tabs.NavTab
import com.eldarix.pelvofen.implementation.deeplink.amapromo.AmaPromoDeepLinkAction
import io.reactivex.rxjava3.core.Single
import paths.PageOptions
import paths2.TaaUpsellDetailsNavigator
import payment.instruments.InstrumentLoader

/**
 * [ItemsFetcher] that hands the [DeepLinkAction] together with [buildInternal]
 * to [savingsDeeplinkGate], which produces the resulting [PageOptions] list.
 */
class PelvoFenDeepLinkHandler(
  val homePathProvider: HomePathProvider,
  val taaUpsellDetailsPathProvider: TaaUpsellDetailsNavigator,
  val savingsDeeplinkGate: InstrumentLoader
) : ItemsFetcher {

  override fun fetchItems(
    action: DeepLinkAction
  ): Single<List<PageOptions>> {
    return savingsDeeplinkGate.fetchInstruments(action) {
      buildInternal(it)
    }
  }

  /**
   * Only AmaPromoDeepLinkAction is handled. It yields the DEBIT_PLUS home path followed by the
   * upsell details path. Any other action makes error() throw IllegalStateException directly,
   * rather than returning a failed Single.
   */
  private fun buildInternal(
    action: DeepLinkAction
  ): Single<List<PageOptions>> {
    return when(action) {
      AmaPromoDeepLinkAction -> {
        val items = homePathProvider.build(NavTab.DEBIT_PLUS).toMutableList()
        items += taaUpsellDetailsPathProvider.createPath()
        Single.just(items)
      }
      else -> error("DeepLinkAction $action not handled")
    }
  }

}
