/*
 * Converts the provisioning API result into an AddCardResult wrapped in a Single, so it can be
 * used directly in a flatMap.
 */
package wallet.googlepay

import affirm.state.PublicPushTokenizerData
import app.network.result.ApiResult
import app.network.result.ApiResult.NetworkError as NetworkError2
import app.network.result.ApiResult.ServerErrorResponse
import app.network.result.ApiResult.SuccessResponse as SuccessResponse2
import com.eldarix.network.response.ErrorResponse
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import wallet.googlepay.GooglePayWallet.AddCardResult
import wallet.googlepay.GooglePayWallet.AddCardResult.Failure
import wallet.googlepay.GooglePayWallet.AddCardResult.ProvisionSuccess

internal object ProvisionResponseMapper: Function<ApiResult<PublicPushTokenizerData, ErrorResponse>, Single<AddCardResult>> {
  override fun apply(provisionResponse: ApiResult<PublicPushTokenizerData, ErrorResponse>): Single<AddCardResult> {
    // A success without a body becomes a Failure with an IllegalStateException, so each
    // ProvisionSuccess made here holds data. Server errors keep the whole response and leave error
    // null. Network errors keep only the thrown error and leave errorResponse null.
    return when (provisionResponse) {
      is SuccessResponse2 -> {
        provisionResponse.body?.let {
          Single.just(ProvisionSuccess(it))
        } ?: Single.just(Failure(IllegalStateException("Invalid data"), null))
      }
      is ServerErrorResponse -> Single.just(
          Failure(
              error = null,
              errorResponse = provisionResponse
          )
      )
      is NetworkError2 -> Single.just(
          Failure(
              error = provisionResponse.error,
              errorResponse = null
          )
      )
    }
  }
}
