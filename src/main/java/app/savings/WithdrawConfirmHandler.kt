/*
 * Handles the result of a savings withdrawal for SavingsConfirmPresenter. On success it first sets
 * the stored user's ari to the withdrawal destination's ari. It then calls logStart, logs
 * SAVINGS_WITHDRAW_SUCCESS and shows the confirmation with the withdrawal, the returned summary
 * and no recurring deposit. Network and server failures call logView and pass the ApiResult to the
 * page's onSuccess and onError respectively.
 */
package app.savings

import com.eldarix.network.response.ErrorResponse
import analytics.events5.AnalyticsEvent2
import app.network.result.ApiResult
import com.eldarix.savings.api.models.SavingsConfirmation
import com.eldarix.savings.api.network.models.SavingsAccountNewWithdrawalCombo
import com.eldarix.savings.implementation.SavingsConfirmPresenter
import io.reactivex.rxjava3.functions.Consumer

internal class WithdrawConfirmHandler(
    val presenter: SavingsConfirmPresenter,
    val withdraw: SavingsConfirmation.Withdraw,
) : Consumer<ApiResult<out Any, ErrorResponse>> {
    override fun accept(depositResponse: ApiResult<out Any, ErrorResponse>) {
        when(depositResponse) {
            is ApiResult.SuccessResponse -> {
                presenter.storedUser.updateAri(withdraw.to.ari)
                // The body is typed as Any, so it is cast to SavingsAccountNewWithdrawalCombo to
                // read its summary.
                val combo = depositResponse.body!! as SavingsAccountNewWithdrawalCombo
                presenter.successRateMonitoringUseCase.logStart()
                presenter.trackingGateway.logEvent(AnalyticsEvent2.SAVINGS_WITHDRAW_SUCCESS)
                presenter.page.showConfirmation(withdraw, combo.summary, null)
            }
            is ApiResult.NetworkError -> {
                presenter.successRateMonitoringUseCase.logView()
                presenter.page.onSuccess(depositResponse)
            }
            is ApiResult.ServerErrorResponse -> {
                presenter.successRateMonitoringUseCase.logView()
                presenter.page.onError(depositResponse)
            }
        }
    }
}
