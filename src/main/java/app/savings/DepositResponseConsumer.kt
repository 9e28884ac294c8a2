/*
 * Handles a deposit request's result for the savings confirmation screen through the presenter it
 * holds. On success it stores the deposit's source ari on the stored user, logs the success event
 * and the monitoring open, and shows the confirmation; on either error type it logs the monitoring
 * finish and passes the response to the page.
 */
package app.savings

import com.eldarix.network.response.ErrorResponse
import com.eldarix.savings.api.models.SavingsConfirmation
import com.eldarix.savings.api.network.models.SavingsAccountNewDepositCombo
import com.eldarix.savings.implementation.SavingsConfirmPresenter
import analytics.events5.AnalyticsEvent2
import io.reactivex.rxjava3.functions.Consumer
import app.network.result.ApiResult

class DepositResponseConsumer<T>(
    val presenter: SavingsConfirmPresenter,
    val deposit: SavingsConfirmation.Deposit,
) : Consumer<ApiResult<T, ErrorResponse>> {
    override fun accept(response: ApiResult<T, ErrorResponse>) {
        when (response) {
            is ApiResult.SuccessResponse -> {
                // The ari is stored before the body is read, so it is saved even if the later
                // non-null assertion or cast throws.
                val instrumentId: String? = deposit.from.ari
                presenter.storedUser.setInstrumentAri(instrumentId)

                val confirmResult = response.body!!
                // The body must be a SavingsAccountNewDepositCombo; its summary becomes the shown
                // account, and no recurring deposit is passed.
                val savingsSummary = (confirmResult as SavingsAccountNewDepositCombo).summary
                presenter.trackingGateway.logEvent(AnalyticsEvent2.SAVINGS_DEPOSIT_NOW_SUCCESS)
                presenter.successRateMonitoringUseCase.logOpen()
                presenter.page.showConfirmation(
                    confirmation = deposit,
                    account = savingsSummary,
                    newlyCreatedSavingsRecurringDeposit = null,
                )
            }

            is ApiResult.NetworkError -> {
                presenter.successRateMonitoringUseCase.logFinish()
                presenter.page.onSuccess(response)
            }

            is ApiResult.ServerErrorResponse -> {
                presenter.successRateMonitoringUseCase.logFinish()
                presenter.page.onError(response)
            }
        }
    }
}
