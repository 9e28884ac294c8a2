/*
 * Maps each ApiResult to a SingleSource. A pending unfreeze response becomes an error after the
 * presenter's loading state is cleared, and every other result is wrapped unchanged in
 * Single.just.
 */
package app.identity.ui

import app.network.result.ApiResult
import com.eldarix.auth.implementation.identity.ExperianUnfreezePresenter
import com.eldarix.auth.network.response.IdentityPfResponse
import com.eldarix.network.util.NotWhatWasExpectedException
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

class UnfreezeResponseMapper(private val presenter: ExperianUnfreezePresenter) : Function<Any, SingleSource<*>> {

    override fun apply(response: Any): SingleSource<*> {
        // A response that is not an ApiResult throws ClassCastException here.
        val r = response as ApiResult<*, *>
        val resp = r as? ApiResult.SuccessResponse
        if (resp != null && resp.body is IdentityPfResponse.IdentityPfUnfreezeCrResponse) {
            val pf = resp.body as IdentityPfResponse.IdentityPfUnfreezeCrResponse
            // Only a pending unfreeze body becomes a NotWhatWasExpectedException(0) error. A
            // non-pending one passes through, and so does any non-success result, including error
            // results.
            if (pf.data.isPending) {
                presenter.viewModel.clearLoadingState()
                return Single.error<Any>(NotWhatWasExpectedException(0))
            }
            return Single.just(r)
        }
        return Single.just(r)
    }
}
