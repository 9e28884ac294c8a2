/*
 * Checks a checkout response for pending underwriting. A successful response whose body is
 * Underwriting with status pending becomes a NotWhatWasExpectedException error. Every other result
 * passes through unchanged, including other success bodies, finished underwriting and server or
 * network errors.
 */
package checkout.flow

import app.network.result.ApiResult
import com.eldarix.checkout.api.network.models.Status
import com.eldarix.checkout.api.network.response.CheckoutPfResponse
import com.eldarix.network.util.NotWhatWasExpectedException
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

internal class UnderwritingPendingCheck(
    private val checkoutFlow: CheckoutPfPresenter,
) : Function<ApiResult<*, *>, Single<ApiResult<*, *>>> {

  override fun apply(it: ApiResult<*, *>): Single<ApiResult<*, *>> {
    return when (it) {
      is ApiResult.SuccessResponse -> {
        when (val body = it.body) {
          is CheckoutPfResponse.Underwriting -> {
            if (body.data.response.status == Status.pending) {
              // Underwriting is still pending
              Single.error(NotWhatWasExpectedException())
            } else {
              Single.just(it)
            }
          }

          else -> Single.just(it)
        }
      }

      else -> Single.just(it)
    }
  }
}
