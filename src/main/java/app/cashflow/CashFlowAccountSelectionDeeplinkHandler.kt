/*
 * Builds the navigation stack for a cash-flow account selection deep link. The stack holds the
 * home paths for the DEBIT_PLUS tab, followed by the account selection path, and is emitted
 * through Single.just.
 */
package app.cashflow

import app.data.providers.DeepLinkAction
import app.data.providers.ItemsFetcher
import app.tabs.HomePathProvider
import app.tabs.NavTab
import Q5.DeeplinkPathProvider
import com.eldarix.cashflow.implementation.deeplink.CashflowAccountSelectionDeeplinkAction
import io.reactivex.rxjava3.core.Single
import paths.PageOptions

class CashFlowAccountSelectionDeeplinkHandler(
    private val homePathProvider: HomePathProvider,
    private val cashFlowAccountSelectionDeeplinkPathProvider: DeeplinkPathProvider,
) : ItemsFetcher {

    override fun fetchItems(action: DeepLinkAction): Single<List<PageOptions>> {
        // The home list is copied into a mutable list so the deep link path can be appended as its
        // last entry.
        val paths = homePathProvider.build(NavTab.DEBIT_PLUS).toMutableList()
        // Any action other than CashflowAccountSelectionDeeplinkAction throws
        // IllegalArgumentException right here, before a Single exists, so callers get an exception
        // instead of an errored Single.
        when (action) {
            is CashflowAccountSelectionDeeplinkAction -> {
                paths.add(cashFlowAccountSelectionDeeplinkPathProvider.path)
                return Single.just(paths)
            }
            else -> throw IllegalArgumentException("DeepLinkAction $action not handled")
        }
    }
}
