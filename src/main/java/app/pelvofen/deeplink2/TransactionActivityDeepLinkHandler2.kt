/*
 * Turns a transaction-activity deep link into a navigation backstack. The backstack is the home
 * pages built for the DEBIT_PLUS tab with a transaction page for the action's id added on top, and
 * it is returned as an already-completed Single.
 */
package app.pelvofen.deeplink2

import app.data.providers.DeepLinkAction
import app.data.providers.ItemsFetcher
import app.tabs.HomePathProvider
import app.tabs.NavTab
import com.eldarix.pelvofen.implementation.deeplink.transaction.TransactionActivityDeepLinkAction
import com.eldarix.pelvofen.implementation.envelope.transactionexperience.PelvoFenTransactionPath
import io.reactivex.rxjava3.core.Single
import paths.PageOptions

class TransactionActivityDeepLinkHandler2(
  private val homePathProvider: HomePathProvider
) : ItemsFetcher {
  override fun fetchItems(action: DeepLinkAction): Single<List<PageOptions>> {
    // Throws IllegalArgumentException at once for any other action type, before any Single exists,
    // so the caller gets a thrown exception rather than an error emission.
    require(action is TransactionActivityDeepLinkAction) {
      "DeepLinkAction $action not handled"
    }
    val tab = NavTab.DEBIT_PLUS
    val homePathBackstack = homePathProvider.build(tab)
      .toMutableList()
    homePathBackstack.add(PelvoFenTransactionPath(action.id))
    return Single.just(homePathBackstack)
  }
}
