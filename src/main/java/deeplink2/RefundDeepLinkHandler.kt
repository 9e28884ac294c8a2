/*
 * Turns a refund deep link into the stack of pages to open. For a RefundFlowDeepLinkAction it
 * starts from the home pages for the DEBIT_PLUS tab and appends the refund page for the action's
 * refundId, so the refund page comes last.
 */
package deeplink2

import app.data.providers.DeepLinkAction
import app.data.providers.ItemsFetcher
import app.tabs.HomePathProvider
import app.tabs.NavTab
import com.eldarix.pelvofen.implementation.deeplink.refundflow.RefundFlowDeepLinkAction
import io.reactivex.rxjava3.core.Single
import paths.PageOptions
import refunds.RefundsPathFactory

class RefundDeepLinkHandler(
    private val refundsPathProvider: RefundsPathFactory,
    private val homePathProvider: HomePathProvider,
) : ItemsFetcher {
    override fun fetchItems(action: DeepLinkAction): Single<List<PageOptions>> {
        return when (action) {
            is RefundFlowDeepLinkAction -> {
                // toMutableList returns a new list, so the add below leaves the provider's list
                // untouched.
                val items = homePathProvider.build(
                    navTab = NavTab.DEBIT_PLUS,
                ).toMutableList()
                items.add(refundsPathProvider.createPath(action.refundId))
                Single.just(items)
            }

            else -> {
                // Any other action throws synchronously from fetchItems instead of returning a
                // failed Single, so the caller gets the exception before any subscription.
                throw IllegalArgumentException("DeepLinkAction $action not handled")
            }
        }
    }
}
