/*
 * Fetches the outstanding balance and maps each ApiResult to a TransferState. A network error
 * keeps its throwable, and a server error wraps its body's message, which is null when there is no
 * body. A success goes through mapDetails.
 */
package app.payments

import app.network.result.ApiResult
import app.transfer.state.TransferState
import com.eldarix.pelvofen.network.userv1.UserV1ApiService
import io.reactivex.rxjava3.core.Single
import schedulepayment.SchedulePaymentCopyMapper

internal class OutstandingBalanceRepository(
  private val apiService: UserV1ApiService,
  private val dataMapper: SchedulePaymentCopyMapper
) : PaymentSummaryRepository {
  override fun fetchSummary(): Single<TransferState> {
    // When mapDetails returns null, the result is a DataLoadError with an empty Throwable, so the
    // Single emits a state instead of failing.
    return apiService.outstandingBalance().map { response ->
      when (response) {
        is ApiResult.NetworkError -> TransferState.DataLoadError(response.error)
        is ApiResult.ServerErrorResponse -> TransferState.DataLoadError(Throwable(response.body?.message))
        is ApiResult.SuccessResponse ->
          dataMapper.mapDetails(response.body) ?: TransferState.DataLoadError(Throwable())
      }
    }
  }

}
