/*
 * Turns a card-issuer deep link into a navigation stack. The stack is the DEBIT_PLUS home path
 * from homePathProvider with the card issuer page appended last, returned in an already-completed
 * Single.
 */
package app.deeplink9

import affirm.envelope.page.CardIssuerDeepPathProvider
import app.data.providers.DeepLinkAction
import app.data.providers.ItemsFetcher
import app.tabs.HomePathProvider
import app.tabs.NavTab
import com.eldarix.pelvofen.implementation.deeplink.cardissuer.CardIssuerDeeplinkAction
import io.reactivex.rxjava3.core.Single
import paths.PageOptions

class CardIssuerDeeplinkHandler(
    private val cardIssuerDeepPathProvider: CardIssuerDeepPathProvider,
    private val homePathProvider: HomePathProvider,
) : ItemsFetcher {
    override fun fetchItems(action: DeepLinkAction): Single<List<PageOptions>> {
        // Any other action type counts as a caller error and throws right away instead of
        // returning a failed Single.
        if (action !is CardIssuerDeeplinkAction) {
            throw IllegalArgumentException("DeepLinkAction $action not handled")
        }

        val pathOptions =
            homePathProvider.build(NavTab.DEBIT_PLUS)
                .toMutableList()
        pathOptions.add(cardIssuerDeepPathProvider.createPath(mapOf<String, String>()))

        return Single.just(pathOptions)
    }
}
