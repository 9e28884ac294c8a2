/*
 * Answers a statements deep link with a two-page navigation stack wrapped in a Single: the first
 * page built for the home tab, then the statements document page resolved from the action's path.
 * Only that one action type is handled.
 */
package app.pelvofen.statements

import app.cardpin.envelope.EnvelopePathResolver
import app.data.providers.DeepLinkAction
import app.data.providers.ItemsFetcher
import app.tabs.HomePathProvider
import app.tabs.NavTab
import com.eldarix.pelvofen.api.PelvoFenStatementsAction
import io.reactivex.rxjava3.core.Single
import paths.PageOptions

class StatementsDeepLinkHandler(
    private val homePathProvider: HomePathProvider,
    private val statementsDocumentsPathProvider: EnvelopePathResolver,
) : ItemsFetcher {

    /**
     * Any other action throws synchronously from this call instead of being emitted as an error
     * through the Single.
     */
    override fun fetchItems(action: DeepLinkAction): Single<List<PageOptions>> {
        return when (action) {
            is PelvoFenStatementsAction -> {
                Single.just(
                    listOf(
                        homePathProvider.build(NavTab.HOME, false).first(),
                        statementsDocumentsPathProvider.resolve(action.statementPath),
                    )
                )
            }
            else -> throw IllegalArgumentException("DeepLinkAction $action not handled")
        }
    }
}
