package app.activities.ui2

import app.account.metadata.MetadataState
import events.UiEventHandler
import app.web.nav.WebPathProvider
import com.eldarix.auth.implementation.login.CreateUserPage
import com.eldarix.savings.v2.implementation.home.ui.SavingsHomeUiState
import savings.home.SavingsHomePresenter.HomeEvent

/**
 * Zero-argument callbacks selected by [kind]: opening savings management for an
 * active account, or opening [argument] as a web page from the create-user page.
 */
class SavingsClickAction(
    private val kind: Int,
    private val target: Any,
    private val argument: Any,
) : () -> Unit {
    override fun invoke() {
        // Both [target] and [argument] change type with [kind]. Kind 0 takes the UI state and the
        // event handler; any other kind takes a CreateUserPage and a URL string.
        when (kind) {
            0 -> {
                // A null metadata state fails the check below, so nothing is sent.
                val state = target as SavingsHomeUiState
                // Only an account that is already active can be managed.
                if (state.metadataStateModel?.accountStatus == MetadataState.AccountStatus.Active) {
                    (argument as UiEventHandler<HomeEvent>).send(HomeEvent.SavingsManagementClicked)
                }
            }

            else -> {
                val e = target as CreateUserPage
                e.flowNavigation.navigateTo(e.context, e.webPathProvider.webPath(argument as String))
            }
        }
    }
}
