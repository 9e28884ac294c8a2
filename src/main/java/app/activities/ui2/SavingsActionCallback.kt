/*
 * Runs one of three zero-argument actions chosen by kind: hiding the home bottom sheet, dismissing
 * a card tab presenter, or navigating from a create-user page to a web detail page for its FAQ
 * url.
 */
package app.activities.ui2

import app.card.CardTabPresenter
import events.UiEventHandler
import com.eldarix.auth.implementation.login.CreateUserPage
import savings.home.SavingsHomePresenter.HomeEvent
import app.web.nav.WebPathProvider

/**
 * Zero-argument callbacks selected by [kind].
 */
class SavingsActionCallback(
    private val kind: Int,
    private val target: Any,
) : () -> Unit {
    override fun invoke() {
        // target is cast to the type each kind expects, so a mismatched pair throws
        // ClassCastException.
        when (kind) {
            0 -> (target as UiEventHandler<HomeEvent>).send(HomeEvent.HideBottomSheet)
            1 -> CardTabPresenter.dismissWithDefaults(target as CardTabPresenter, false, 4)
            // Opens the FAQ web page from the create-user page.
            else -> {
                val e = target as CreateUserPage
                e.flowNavigation
                    .navigateTo(e.context, WebPathProvider.DetailRequest(e.webPathProvider, e.faqPathProvider.url()))
            }
        }
    }
}
