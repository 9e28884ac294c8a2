/*
 * An RxJava mapping step that hands each API result to the presenter's handleNetworkResponse,
 * together with the navigation mode stored on construction.
 */
package checkout.flow

import app.network.result.ApiResult
import app.onboarding.state.PfResult
import com.eldarix.checkout.api.network.response.CheckoutPfResponse
import com.eldarix.drarovex.network.response.PfErrorResponse
import io.reactivex.rxjava3.core.Single
import navigation3.NavigationMode
import io.reactivex.rxjava3.functions.Function

internal class BoundResponseMapper(
    val owner: CheckoutPfPresenter,
    val mode: NavigationMode,
) : Function<ApiResult<*, *>, Single<PfResult>> {

    override fun apply(it: ApiResult<*, *>): Single<PfResult> {
        // An unchecked cast narrows the wildcard result to the CheckoutPfResponse and
        // PfErrorResponse pair required by the presenter.
        @Suppress("UNCHECKED_CAST")
        return owner.handleNetworkResponse(it as ApiResult<CheckoutPfResponse, PfErrorResponse>, mode)
    }
}
