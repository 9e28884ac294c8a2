package app.activities.ui2

import events.UiEventHandler
import com.eldarix.auth.implementation.login.CreateUserPage
import savings.home.SavingsHomePresenter.HomeEvent
import app.web.nav.WebPathProvider

/**
 * Zero-argument callbacks selected by [kind]: opening savings management, or the
 * privacy page from the create-user page.
 */
class SavingsSheetAction(
    private val kind: Int,
    private val target: Any,
) : () -> Unit {
    override fun invoke() {
        // Kind 0 expects [target] to be the event handler. Any other kind expects a CreateUserPage
        // and opens its privacyUrl as a web detail page.
        when (kind) {
            0 -> (target as UiEventHandler<HomeEvent>).send(HomeEvent.SavingsManagementClicked)

            else -> {
                val e = target as CreateUserPage
                e.flowNavigation.navigateTo(e.context, e.webPathProvider.webPath(e.privacyUrl))
            }
        }
    }
}
