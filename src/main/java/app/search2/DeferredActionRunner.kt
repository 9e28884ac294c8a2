/*
 * Runs one of four deferred actions against an untyped target, picked by tag: creating a presenter
 * for one of two page types, opening the privacy web path, or turning on the card management
 * loading state.
 */
package app.search2

import com.eldarix.auth.implementation.login.CreateUserPage
import com.eldarix.pelvofen.implementation.cardmanagement.ui.CardManagementPresenter
import com.eldarix.incentives.implementation.editorial.EditorialDetailsPromoGridPage
import com.eldarix.search.implementation.universalsearch.UniversalSearchPage

/** `tag` selects which deferred action runs against [target]. */
internal class DeferredActionRunner(
    val target: Any,
    private val tag: Int,
) : () -> Any {
    override fun invoke(): Any = when (tag) {
        0 -> UniversalSearchPage.createPresenter(target as UniversalSearchPage)
        1 -> {
                val relay = target as CreateUserPage
                relay.flowNavigation.navigateTo(
                    relay.getContext(),
                    relay.webPathProvider.createWebPath(relay.privacyUrl),
                )
                // Returning Unit keeps the when expression typed as Any, so branches with no value
                // still fit the () -> Any signature.
                Unit
            }
        2 -> {
                (target as CardManagementPresenter).viewModel.updateLoading(true)
                Unit
            }
        else -> EditorialDetailsPromoGridPage.createPresenter(target as EditorialDetailsPromoGridPage)
    }
}
