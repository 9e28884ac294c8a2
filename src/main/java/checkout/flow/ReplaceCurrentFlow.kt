/*
 * Adapts a typed checkout API result for an Rx flatMap by passing it to the presenter's
 * handleNetworkResponse with NavigationMode.REPLACE_CURRENT instead of another navigation mode.
 */
package checkout.flow

import app.network.result.ApiResult
import com.eldarix.checkout.api.network.response.CheckoutPfResponse
import com.eldarix.drarovex.network.response.PfErrorResponse
import app.onboarding.state.PfResult
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import navigation3.NavigationMode

internal class ReplaceCurrentFlow(
    private val checkoutFlow: CheckoutPfPresenter,
) : Function<ApiResult<CheckoutPfResponse, PfErrorResponse>, Single<PfResult>> {

  override fun apply(it: ApiResult<CheckoutPfResponse, PfErrorResponse>): Single<PfResult> {
    return checkoutFlow.handleNetworkResponse(it, NavigationMode.REPLACE_CURRENT)
  }
}
