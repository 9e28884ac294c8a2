package melbevan

import app.network.result.ApiResult
import com.eldarix.auth.network.api.response.PfFlowState
import com.eldarix.network.response.ErrorResponse
import io.reactivex.rxjava3.functions.Function

class GoingForwardMapper(val flow: IdentityPfRepository) : Function<ApiResult<Any, ErrorResponse>, Any> {

  /**
   * Every response, including server and network errors, is handled with the GoingForward state.
   */
  override fun apply(response: ApiResult<Any, ErrorResponse>): Any =
    this.flow.handleResponse(networkResponse = response, pfFlowState = PfFlowState.GoingForward)
}
