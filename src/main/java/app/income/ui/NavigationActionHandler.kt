/*
 * Turns a tapped navigation action into a ButtonClickedEvent for the guarantee declined page and
 * hands it to the navigator.
 */
package app.income.ui

import app.funding.ui.DeclinedDataHolder
import com.eldarix.actions.network.models.AppNavigationActionV1
import com.eldarix.guarantee.implementation.compose.pages.GuaranteeDeclinedPresenter
import events.UiEventHandler

class NavigationActionHandler(
    private val navigator: UiEventHandler<GuaranteeDeclinedPresenter.GuaranteeDeclinedEvent>,
    private val pageState: DeclinedDataHolder
) : Function1<AppNavigationActionV1, Unit> {

    /**
     * The declined reason is read on each call, so it reflects the holder's data at click time.
     */
    override fun invoke(action: AppNavigationActionV1) {
        navigator.handle(
            GuaranteeDeclinedPresenter.GuaranteeDeclinedEvent.ButtonClickedEvent(
                pageState.data.getDeclinedReason(),
                action
            )
        )
    }
}
