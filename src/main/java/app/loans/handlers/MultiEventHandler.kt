/*
 * Dispatches one untyped callback value to one of three page actions chosen by kind: tracking a
 * manage page interaction, toggling the savings page bottom navigation, or showing an error on a
 * full-screen takeover. Each branch casts target and value to the types its action needs, so a
 * mismatched pair fails with ClassCastException at the call.
 */
package app.loans.handlers

import com.eldarix.pelvofen.implementation.fullscreentakeover.FullScreenTakeoverPage
import com.eldarix.pelvofen.implementation.fullscreentakeover.FullScreenTakeoverPresenter
import com.eldarix.loans.implementation.hometab.ManagePage
import com.eldarix.loans.network.purchaseManagement.InteractionTrackerEvent
import com.eldarix.savings.v2.implementation.home.ui.SavingsHomePageV2

// 0 = ManagePage::class.trackInteractionEvent
// 1 = SavingsHomePageV2::class.updateBottomNavVisibility
// 2 = FullScreenTakeover::class.handleError
class MultiEventHandler(
    private val target: Any,
    private val kind: Int
) : (Any) -> Unit {
    override fun invoke(value: Any) {
        when (kind) {
            0 -> (target as ManagePage).viewModel.trackInteraction(value as InteractionTrackerEvent)
            1 -> {
                val page = target as SavingsHomePageV2
                if (value as Boolean) {
                    page.delegate.showBottomNav()
                } else {
                    page.delegate.hideBottomNav()
                }
            }
            else -> {
                // Any kind other than 0 or 1 lands here, so value must be a Throwable.
                val error = value as Throwable
                val message = error.message
                val presenter = target as FullScreenTakeoverPresenter
                if (message != null) {
                    (presenter.getView() as FullScreenTakeoverPage).showError(message)
                } else {
                    // Fall back to the cause's message, then to a generic one
                    val cause = error.cause
                    // Only the direct cause is consulted, not deeper ones. Example: an exception
                    // with no message wrapping one whose message is set shows the inner text; with
                    // neither, the fixed text is shown.
                    if (cause != null) {
                        val causeMessage = cause.message
                        if (causeMessage != null) {
                            (presenter.getView() as FullScreenTakeoverPage).showError(causeMessage)
                        } else {
                            (presenter.getView() as FullScreenTakeoverPage).showError("Error while adding card to wallet")
                        }
                    } else {
                        (presenter.getView() as FullScreenTakeoverPage).showError("Error while adding card to wallet")
                    }
                }
            }
        }
    }
}
