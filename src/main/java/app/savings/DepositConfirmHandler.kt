/*
 * Handles the result of a savings deposit request for SavingsConfirmPresenter. A success logs
 * SAVINGS_DEPOSIT_SCHEDULE_SUCCESS, calls logOpen on success-rate monitoring and shows the
 * confirmation. Network and server failures both call logFinish, then pass the whole ApiResult to
 * the page, through onSuccess and onError respectively.
 */
package app.savings

import com.eldarix.network.response.ErrorResponse
import analytics.events5.AnalyticsEvent2
import app.network.result.ApiResult
import com.eldarix.savings.api.models.SavingsConfirmation
import com.eldarix.savings.api.network.models.SavingsAccountNewRecurringDepositCombo
import com.eldarix.savings.implementation.SavingsConfirmPresenter
import io.reactivex.rxjava3.functions.Consumer

internal class DepositConfirmHandler(
    val presenter: SavingsConfirmPresenter,
    val deposit: SavingsConfirmation.Deposit,
) : Consumer<ApiResult<out SavingsAccountNewRecurringDepositCombo, ErrorResponse>> {
    override fun accept(depositResponse: ApiResult<out SavingsAccountNewRecurringDepositCombo, ErrorResponse>) {
        when (depositResponse) {
            is ApiResult.SuccessResponse -> {
                val response = depositResponse.body!!
                val account = response.summary
                val recurringDeposit = response.recurringDeposit
                presenter.trackingGateway.logEvent(AnalyticsEvent2.SAVINGS_DEPOSIT_SCHEDULE_SUCCESS)
                presenter.successRateMonitoringUseCase.logOpen()
                // The deposit given at construction supplies the requested side of the
                // confirmation, and the response adds the account summary and recurring deposit.
                presenter.page.showConfirmation(deposit, account, recurringDeposit)
            }
            is ApiResult.NetworkError -> {
                presenter.successRateMonitoringUseCase.logFinish()
                presenter.page.onSuccess(depositResponse)
            }
            is ApiResult.ServerErrorResponse -> {
                presenter.successRateMonitoringUseCase.logFinish()
                presenter.page.onError(depositResponse)
            }
        }
    }
}
