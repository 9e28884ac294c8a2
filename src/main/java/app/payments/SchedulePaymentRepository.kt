/*
 * Schedules a payment and maps each ApiResult to a ConfirmTransferState. A network error keeps its
 * throwable, and a server error wraps its body's message, which is null when there is no body. A
 * success goes through mapSuccess.
 */
package app.payments

import app.network.result.ApiResult
import app.transfer.state.ConfirmTransferState
import com.eldarix.pelvofen.network.userv1.UserV1ApiService
import io.reactivex.rxjava3.core.Single
import schedulepayment.SchedulePaymentCopyMapper

internal class SchedulePaymentRepository(
  private val apiService: UserV1ApiService,
  private val dataMapper: SchedulePaymentCopyMapper
) :
  PaymentScheduler {
  override fun schedulePayment(): Single<ConfirmTransferState> {
    // When mapSuccess returns null, the result is a DataLoadError with an empty Throwable, so the
    // Single still emits a state instead of an error.
    return apiService.schedulePayment().map { response ->
      when (response) {
        is ApiResult.NetworkError -> ConfirmTransferState.DataLoadError(response.error)
        is ApiResult.ServerErrorResponse -> ConfirmTransferState.DataLoadError(Throwable(response.body?.message))
        is ApiResult.SuccessResponse ->
          dataMapper.mapSuccess(response.body) ?: ConfirmTransferState.DataLoadError(Throwable())
      }
    }
  }
}
