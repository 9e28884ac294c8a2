/*
 * Builds the navigation stack for the cash-flow intro deep link: the home paths for the DEBIT_PLUS
 * tab, then the underwriting path.
 */
package app.cashflow

import app.data.providers.DeepLinkAction
import app.data.providers.ItemsFetcher
import app.tabs.HomePathProvider
import app.tabs.NavTab
import Q5.UnderwritingPathProvider
import com.eldarix.cashflow.implementation.deeplink.CashflowIntroDeeplinkAction
import io.reactivex.rxjava3.core.Single
import paths.PageOptions

class CashFlowIntroDeeplinkHandler(
    private val homePathProvider: HomePathProvider,
    private val cashFlowUnderwritingPathProvider: UnderwritingPathProvider,
) : ItemsFetcher {

    override fun fetchItems(action: DeepLinkAction): Single<List<PageOptions>> {
        // The home list is copied into a mutable list so the underwriting path can be appended as
        // its last entry.
        val paths = homePathProvider.build(NavTab.DEBIT_PLUS).toMutableList()
        // Other action types throw IllegalArgumentException synchronously instead of returning an
        // errored Single.
        when (action) {
            is CashflowIntroDeeplinkAction -> {
                paths.add(cashFlowUnderwritingPathProvider.path)
                return Single.just(paths)
            }
            else -> throw IllegalArgumentException("DeepLinkAction $action not handled")
        }
    }
}
