/*
 * Serves as the flatMap function of DepositMetadataRepository, so each ApiResult becomes a Single
 * holding one value, and failures reach subscribers as Single errors rather than thrown
 * exceptions.
 */
package app.savings.data

import app.network.result.ApiResult
import com.eldarix.savings.v2.api.models.depositwithdraw.DepositWithdrawMetadata
import com.eldarix.savings.v2.network.consumer_savings.ErrorResponse
import com.eldarix.savings.v2.network.consumer_savings.GetMetadataMobileResponse
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

/**
 * Translates the transport-level [GetMetadataMobileResponse] into a
 * [DepositWithdrawMetadata.Deposit]. Every non-success case, and a success without
 * money movement metadata, fails with a bare `RuntimeException`.
 */
object DepositMetadataMapper :
  Function<ApiResult<GetMetadataMobileResponse, ErrorResponse>, Single<DepositWithdrawMetadata>> {
  override fun apply(
    t: ApiResult<GetMetadataMobileResponse, ErrorResponse>,
  ): Single<DepositWithdrawMetadata> =
    when (t) {
      is ApiResult.SuccessResponse<*> -> {
        // A null body casts to null without throwing, so it reaches the error branch the same way
        // as a body that has no moneyMovement.
        val moneyMovement = (t.body as GetMetadataMobileResponse?)?.moneyMovement
        if (moneyMovement != null) {
          Single.just(DepositWithdrawMetadata.Deposit(moneyMovement))
        } else {
          // Downstream subscribers cannot tell missing metadata from a failed call by the
          // exception alone.
          Single.error(RuntimeException())
        }
      }

      else -> Single.error(RuntimeException())
    }
}
