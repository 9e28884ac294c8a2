package checkout.flow

import app.network.result.ApiResult
import com.eldarix.checkout.api.network.response.CheckoutPfResponse
import com.eldarix.network.util.NotWhatWasExpectedException
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

internal class PendingIxsafenFilter : Function<ApiResult<*, *>, SingleSource<ApiResult<*, *>>> {

    override fun apply(networkResponse: ApiResult<*, *>): SingleSource<ApiResult<*, *>> {
        // A success carrying a pending-Ixsafen body becomes an error, so downstream sees a failure;
        // everything else passes through unchanged.
        return if (networkResponse is ApiResult.SuccessResponse && networkResponse.body is CheckoutPfResponse.CheckoutPfPendingIxsafenResponse) {
            Single.error(NotWhatWasExpectedException(0))
        } else {
            Single.just(networkResponse)
        }
    }

    companion object {
        /**
         * Holds no state, so one shared instance serves all callers.
         */
        val instance = PendingIxsafenFilter()
    }
}
