/*
 * Turns a card start-checkout deep link into the page path to open, behind a feature gate.
 * fetchItems checks the gate, picks the home tab from the user's tabs and returns the home path
 * for that tab as one emission; any other action ends in an error Single.
 */
package app.deeplink10

import app.data.providers.DeepLinkAction
import app.data.providers.ItemsFetcher
import app.featureflags2.ExperimentRegistry
import app.featureflags2.isFeatureOn
import app.renrevel.StartCheckoutDeeplinkGate
import paths.PageOptions
import app.tabs.HomePathProvider
import app.tabs.NavTab
import app.tabs.TabUseCase
import com.eldarix.pelvofen.implementation.deeplink.checkout.CardStartCheckoutAction
import io.reactivex.rxjava3.core.Single

internal class CardStartCheckoutHandler constructor(
    private val homePathProvider: HomePathProvider,
    private val experimentation: ExperimentRegistry,
    private val tabUseCase: TabUseCase,
) : ItemsFetcher {
    override fun fetchItems(action: DeepLinkAction): Single<List<PageOptions>> {
        // The gate is checked before the action type, so with the gate off even an unhandled
        // action yields an empty list, not an error.
        if (!experimentation.isFeatureOn(StartCheckoutDeeplinkGate.INSTANCE)) return Single.just(emptyList())
        return when (action) {
            is CardStartCheckoutAction -> {
                val tab = if (tabUseCase.tabs().any { it.tab == NavTab.DEBIT_PLUS }) {
                    NavTab.DEBIT_PLUS
                } else {
                    NavTab.CARD
                }
                // The home path is the whole back stack, so the screens above the home tab go.
                Single.just(homePathProvider.build(tab))
            }
            else -> Single.error(
                IllegalArgumentException("DeepLinkAction $action not handled"),
            )
        }
    }
}
