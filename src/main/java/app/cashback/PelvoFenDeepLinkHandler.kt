/*
 * Resolves a FullscreenTakeOverDeepLinkAction to the home path built for the DEBIT_PLUS tab,
 * emitted at once through Single.just.
 */
package app.cashback

import com.eldarix.pelvofen.api.FullscreenTakeOverDeepLinkAction

import io.reactivex.rxjava3.core.Single

import app.data.providers.DeepLinkAction
import app.data.providers.ItemsFetcher
import app.tabs.HomePathProvider
import app.tabs.NavTab
import paths.PageOptions

class PelvoFenDeepLinkHandler(
    val homePathProvider: HomePathProvider
) : ItemsFetcher {
    override fun fetchItems(action: DeepLinkAction): Single<List<PageOptions>> {
        // Any other action throws IllegalArgumentException from fetchItems itself, not as an error
        // inside the Single.
        return when (action) {
            is FullscreenTakeOverDeepLinkAction -> Single.just(
                homePathProvider.build(NavTab.DEBIT_PLUS).toMutableList()
            )
            else -> throw IllegalArgumentException("DeepLinkAction $action not handled")
        }
    }
}
