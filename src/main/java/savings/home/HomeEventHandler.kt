/*
 * Applies an address remediation result to the savings home presenter. LoadedContent is tracked
 * and stored in state, and Empty clears the stored notification. Both error kinds show a dialog on
 * the home page without changing state.
 */
package savings.home

import app.account.metadata.DataResult
import app.savings9.SavingsEvents
import app.ui.ErrorHost.ErrorDialogHelper
import com.eldarix.savings.v2.implementation.home.ui.SavingsHomePageV2

class HomeEventHandler(private val presenter: SavingsHomePresenter) : (DataResult) -> Unit {

    override fun invoke(dataResult: DataResult) {
        when (dataResult) {
            is DataResult.LoadedContent -> {
                // The prompt event is tracked on each LoadedContent result, before the state
                // update, so repeated loads are each counted.
                presenter.trackingGateway.trackEvent(
                    eventName = SavingsEvents.savingsAddressRemediationPrompt,
                )
                presenter.setState(
                    presenter.getState().copy(
                        addressRemediationNotificationState = dataResult,
                    )
                )
            }

            DataResult.Empty -> {
                presenter.setState(
                    presenter.getState().copy(
                        addressRemediationNotificationState = null,
                    )
                )
            }

            is DataResult.DataError -> {
                ErrorDialogHelper.showError(
                    presenter.loadingState as SavingsHomePageV2,
                    dataResult.response,
                )
            }

            is DataResult.DataLoadNetworkError -> {
                // Network failures get the no-internet dialog built from errorResponse, while
                // DataError passes its response to the general error dialog.
                ErrorDialogHelper.showNoInternetError(
                    presenter.loadingState as SavingsHomePageV2,
                    dataResult.errorResponse
                )
            }
        }
    }
}
