/*
 * Builds the backstack for the all-activity deep link. It takes the DEBIT_PLUS home pages, puts
 * the user activities list page on top, and returns the list as an already-completed Single.
 */
package app.pelvofen.deeplink2

import app.activities.ui3.UserActivitiesListPathProvider
import app.data.providers.DeepLinkAction
import app.data.providers.ItemsFetcher
import app.tabs.HomePathProvider
import app.tabs.NavTab
import com.eldarix.pelvofen.implementation.activities.ui.UserActivitiesListPath
import com.eldarix.pelvofen.implementation.deeplink.transaction.TransactionAllActivityDeepLinkAction
import io.reactivex.rxjava3.core.Single
import paths.PageOptions

class TransactionAllActivityDeepLinkHandler(
  private val homePathProvider: HomePathProvider,
  private val userActivitiesListPathProvider: UserActivitiesListPathProvider,
) : ItemsFetcher {
  override fun fetchItems(action: DeepLinkAction): Single<List<PageOptions>> {
    // check throws IllegalStateException here, while the transaction handler's require throws
    // IllegalArgumentException, so code that catches by type sees different exceptions for an
    // unsupported action.
    check(action is TransactionAllActivityDeepLinkAction) {
      "DeepLinkAction $action not handled"
    }
    val tab = NavTab.DEBIT_PLUS
    // toMutableList builds a new list, so the append below leaves the provider's list untouched.
    val items = homePathProvider.build(tab).toMutableList()
    items.add(UserActivitiesListPath())
    return Single.just(items)
  }
}
