/*
 * Supplies a no-argument callback whose behaviour depends on handlerId. Id 0 sends a back-click
 * event to the target's event handler. Id 1 returns the initial universal search state, reusing a
 * recent saved snapshot when one exists. Id 2 turns off the address page's progress indicator, and
 * any other id turns off the card management loading indicator.
 */
package app.callbacks3

import com.eldarix.auth.implementation.identity.NewAddressPage
import com.eldarix.pelvofen.implementation.cardmanagement.ui.CardManagementPresenter
import com.eldarix.savings.v2.implementation.directdeposit.ui.ManageDirectDepositPresenter
import com.eldarix.search.implementation.universalsearch.UniversalSearchPresenter
import com.eldarix.search.implementation.universalsearch.UniversalSearchStateModel
import datetime.DateTimeUtil
import events.UiEventHandler
import java.util.Date

/** Shared supplier; [handlerId] selects which behaviour [invoke] runs. */
class ValueSupplier(
    @JvmField val target: Any?,
    @JvmField val handlerId: Int
) : () -> Any? {

    override fun invoke(): Any? {
        when (handlerId) {
            0 -> {
                (target as UiEventHandler<Any>).onEvent(ManageDirectDepositPresenter.Event.BackClick)
                return Unit
            }
            1 -> {
                val presenter = target as UniversalSearchPresenter
                val viewSnapshot = presenter.path.viewSnapshot
                // With no snapshot, or one saved at least five minutes ago, a fresh Suggestions
                // state is returned. For example, a snapshot saved four minutes ago is reused, but
                // one saved six minutes ago is not.
                if (viewSnapshot != null) {
                    // A saved state is reused only if it was saved within the last five minutes
                    if (DateTimeUtil.plusMinutes(Date(), -5).before(viewSnapshot.stateSavedTime)) {
                        return viewSnapshot.stateModel
                    }
                }
                return UniversalSearchStateModel(UniversalSearchStateModel.PageType.Suggestions, 8189)
            }
            2 -> {
                NewAddressPage.presenterOf(target as NewAddressPage).getProgress().setLoading(false)
                return Unit
            }
            else -> {
                (target as CardManagementPresenter).getLoadingIndicator().setLoading(false)
                return Unit
            }
        }
    }
}
