package melbevan

import app.network.result.ApiResult
import com.eldarix.auth.network.api.response.PfFlowState
import com.eldarix.auth.network.response.IdentityPfResponse
import com.eldarix.drarovex.network.response.PfErrorResponse
import com.eldarix.network.response.ErrorResponse
import io.reactivex.rxjava3.functions.Function

class GoingForwardMapper(val flow: IdentityPfRepository) : Function<ApiResult<Any, ErrorResponse>, Any> {

  /**
   * Every response, including server and network errors, is handled with the GoingForward state.
   */
  @Suppress("UNCHECKED_CAST")
  override fun apply(response: ApiResult<Any, ErrorResponse>): Any =
    this.flow.handleResponse(result = response as ApiResult<IdentityPfResponse, PfErrorResponse>, state = PfFlowState.GoingForward)
}
