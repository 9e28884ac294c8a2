/*
 * Turns the push-tokenize API result into an AddToWalletResult, so server and network failures
 * arrive as values rather than as errors on the Single.
 */
package app.vcn.page

import app.network.result.ApiResult
import com.eldarix.network.response.ErrorResponse
import com.eldarix.virtualcard.network.models.PushTokenizeRequestData
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import app.vcn.page.GooglePayPresenter.AddToWalletResult

internal object TokenizeResultMapper :
    Function<ApiResult<PushTokenizeRequestData, ErrorResponse>, Single<AddToWalletResult>> {
    override fun apply(response: ApiResult<PushTokenizeRequestData, ErrorResponse>): Single<AddToWalletResult> {
        when (response) {
            is ApiResult.SuccessResponse -> {
                // A success with a null body throws NullPointerException here, which inside
                // flatMap becomes an error on the stream.
                val body = response.body!!
                return Single.just(AddToWalletResult.ProvisionRequestSuccess(body))
            }
            is ApiResult.ServerErrorResponse -> {
                // Server errors keep the whole response and no throwable; network errors, below,
                // keep only the throwable.
                return Single.just(AddToWalletResult.AddVcnFail(error = null, errorResponse = response))
            }
            is ApiResult.NetworkError -> {
                return Single.just(AddToWalletResult.AddVcnFail(error = response.error, errorResponse = null))
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
