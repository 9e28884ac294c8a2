/*
 * Routes deep link actions through the instrument loader. The loader is given a builder that turns
 * SavingsAction into the savings tab paths.
 */
package app.savings

import app.tabs.HomePathProvider
import app.tabs.NavTab
import app.data.providers.DeepLinkAction
import app.data.providers.ItemsFetcher
import com.eldarix.savings.api.deeplinks.SavingsAction
import io.reactivex.rxjava3.core.Single
import payment.instruments.InstrumentLoader
import paths.PageOptions

/**
 * Handles the savings deep link through [savingsDeeplinkGate], building the paths for the savings tab
 */
class SavingsDeeplinkHandler(private val homePathProvider: HomePathProvider, private val savingsDeeplinkGate: InstrumentLoader): ItemsFetcher {

  /**
   * This builder reads homePathProvider through the handler it holds. Any action other than
   * SavingsAction throws IllegalArgumentException when invoke is called, rather than failing
   * inside the returned Single.
   */
  private class BuildInternalReference(private var receiver: SavingsDeeplinkHandler) : (DeepLinkAction) -> Single<List<PageOptions>> {
    override fun invoke(action: DeepLinkAction): Single<List<PageOptions>> {
      val pages = when (action) {
        SavingsAction -> { receiver.homePathProvider.build(NavTab.SAVINGS) }
        else -> throw IllegalArgumentException("DeepLinkAction $action not handled")
      }
      return Single.just(pages)
    }
  }

  /**
   * Passes the action and a new builder bound to this handler to the gate, and returns the gate's
   * Single.
   */
  override fun fetchItems(action: DeepLinkAction): Single<List<PageOptions>> =
      savingsDeeplinkGate.fetchInstruments(action, BuildInternalReference(this))
}
