/*
 * Answers a manage-spending-account deep link with one page built by the injected path provider,
 * wrapped in an already-completed Single.
 */
package deeplink.managespendingaccount

import alerts.ManageSpendingAccountPathProvider
import app.data.providers.DeepLinkAction
import app.data.providers.ItemsFetcher
import com.eldarix.pelvofen.implementation.deeplink.managespendingaccount.ManageSpendingAccountDeeplinkAction
import io.reactivex.rxjava3.core.Single
import paths.PageOptions

class ManageSpendingAccountDeepLinkHandler(private val manageSpendingAccountDeepLinkPathProvider: ManageSpendingAccountPathProvider) : ItemsFetcher {
    override fun fetchItems(action: DeepLinkAction): Single<List<PageOptions>> {
        // Any other action type fails with IllegalArgumentException, so this handler must only be
        // given this action.
        require(action is ManageSpendingAccountDeeplinkAction) { "DeepLinkAction $action not handled" }

        return Single.just(listOf(manageSpendingAccountDeepLinkPathProvider.getPath()))
    }
}
