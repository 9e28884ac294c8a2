/*
 * Combines three callbacks behind one kind switch. Kind 0 copies a laid-out node's height into an
 * int state, and kind 1 passes a result to the identity verification presenter's handler. Any
 * other kind dispatches savings account details UI events. These events copy a value to the
 * clipboard, replace the tooltip sheet in the presenter's account details state with a copied UI
 * state, or handle back navigation. captured and the argument are cast per kind, so a mismatched
 * pairing fails with ClassCastException.
 */
package app.ui.callbacks

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.layout.LayoutCoordinates
import app.capture.ContextUtils
import app.tabs.NavTab
import app.onboarding.state.PfResult
import app.savings9.SavingsEvents
import module.AccountTooltipType
import module.SavingsAccountDetailsPresenter
import app.savings7.SavingsAccountDetailsUiState
import navigation3.NavigationMode
import com.eldarix.auth.implementation.identity.IdentityVerificationPresenter

/**
 * Shared callback: kind 0 stores a measured layout height, kind 1 forwards a result to the
 * identity presenter, every other kind handles the savings account details UI events.
 */
class SavingsDetailsLambda(
    private val captured: Any,
    private val kind: Int,
) : (Any) -> Unit {
    override fun invoke(it: Any) {
        when (kind) {
            0 -> {
                val coordinates = it as LayoutCoordinates
                // The size is in pixels and is stored unchanged, so a 120 px tall layout sets the
                // state to 120.
                val height = coordinates.size.height
                (captured as MutableIntState).intValue = height
            }
            1 -> {
                val self: IdentityVerificationPresenter = captured as IdentityVerificationPresenter
                val result: PfResult = it as PfResult
                self.pfResultHandler.handle(result)
            }
            else -> {
                val event: SavingsAccountDetailsPresenter.UiEvent = it as SavingsAccountDetailsPresenter.UiEvent
                val self = captured as SavingsAccountDetailsPresenter
                if (event is SavingsAccountDetailsPresenter.UiEvent.CopyClicked) {
                    val context = self.page.context
                    // Both the title and the value come from the event itself, and the last
                    // argument is passed as null.
                    ContextUtils.copyToClipboard(context, event.title, event.value, null)
                } else {
                    val stateHolder = self.accountDetailsState
                    // Hiding keeps the last tooltip info and only sets visible to false, so the
                    // sheet still has content while hidden.
                    if (event == SavingsAccountDetailsPresenter.UiEvent.HideTooltipSheet) {
                        val value = stateHolder.value as SavingsAccountDetailsUiState
                        val info = (stateHolder.value as SavingsAccountDetailsUiState).tooltipSheet.info
                        // The holder gets a new copied state instead of a mutated one, so all
                        // other UI state fields carry over unchanged.
                        stateHolder.value = value.copy(
                            tooltipSheet = SavingsAccountDetailsUiState.TooltipSheetState(
                                info = info,
                                visible = false
                            )
                        )
                    } else if (event == SavingsAccountDetailsPresenter.UiEvent.BackPressed) {
                        // A false result from handleBack means flow navigation did not consume the
                        // back press. The page then replaces itself with the savings tab's first
                        // path.
                        if (!self.page.flowNavigation.handleBack(self.context)) {
                            val page = self.page
                            // first() throws NoSuchElementException if the builder returns an
                            // empty path list.
                            val first = self.homePathBuilder.build(NavTab.SAVINGS).first()
                            page.navigateWithUpdate(first, NavigationMode.REPLACE_CURRENT)
                        }
                    } else if (event is SavingsAccountDetailsPresenter.UiEvent.ShowTooltipSheet) {
                        // Tracking happens before the sheet opens. Balance and Interest each log
                        // their own event on the details page.
                        when (event.tooltipType) {
                            AccountTooltipType.Balance ->
                                self.tracker.trackEvent(SavingsEvents.savingsAccountBalanceEduTapped, SavingsEvents.savingsAccountDetailsPage)
                            AccountTooltipType.Interest ->
                                self.tracker.trackEvent(SavingsEvents.savingsInterestEduTapped, SavingsEvents.savingsAccountDetailsPage)
                        }
                        // Shows the event's tooltip with visible set to true, and copy keeps the
                        // rest of the UI state.
                        stateHolder.value = (stateHolder.value as SavingsAccountDetailsUiState).copy(
                            tooltipSheet = SavingsAccountDetailsUiState.TooltipSheetState(
                                info = event.tooltip,
                                visible = true
                            )
                        )
                    } else {
                        // Reached for any event that is none of the four handled ones.
                        throw NoWhenBranchMatchedException()
                    }
                }
            }
        }
    }
}
