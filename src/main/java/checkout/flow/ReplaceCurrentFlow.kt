package checkout.flow

import app.network.result.ApiResult
import app.onboarding.state.PfResult
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import navigation3.NavigationMode

internal class ReplaceCurrentFlow(
    private val checkoutFlow: CheckoutPfPresenter,
) : Function<ApiResult<*, *>, Single<PfResult>> {

  /**
   * Every result, success or error, is handled with REPLACE_CURRENT, so the next screen replaces
   * the current one.
   */
  override fun apply(it: ApiResult<*, *>): Single<PfResult> {
    return checkoutFlow.handleNetworkResponse(it, NavigationMode.REPLACE_CURRENT)
  }
}
