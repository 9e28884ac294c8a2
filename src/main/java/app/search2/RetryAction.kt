/*
 * Callback bound to a container view that either restarts the universal search or opens a web
 * page, selected by tag. Container and payload are cast to the types each branch needs, so a
 * mismatched pair throws ClassCastException.
 */
package app.search2

import android.view.ViewGroup
import com.eldarix.monolith.flow.auth.challenges.address.NewAddressPage
import com.eldarix.search.implementation.universalsearch.UniversalSearchPage
import com.eldarix.search.implementation.universalsearch.UniversalSearchPresenter
import search.model.UniversalSearchViewModel

/** `tag` 0 retries the search, any other value opens the web page for [payload]. */
internal class RetryAction(
    val container: ViewGroup,
    private val payload: Any?,
    private val tag: Int,
) : () -> Any {
    override fun invoke(): Any = when (tag) {
        0 -> {
                val presenter = UniversalSearchPage.presenterOf(container as UniversalSearchPage)
                val query = (payload as UniversalSearchViewModel).query.queryModel.text
                // All search state is cleared first, so the rerun starts fresh from the query text
                // taken from the view model payload.
                presenter.clearAll()
                UniversalSearchPresenter.performSearch(presenter, query)
                Unit
            }
        else -> {
                val relay = container as NewAddressPage
                relay.flowNavigation.navigateTo(
                    relay.getContext(),
                    relay.webPathProvider.createWebPath(payload as String),
                )
                Unit
            }
    }
}
