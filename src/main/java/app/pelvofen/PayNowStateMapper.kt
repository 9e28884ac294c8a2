/*
 * Turns a raw getUserInfo API result into a PayNowState. Successful bodies go through the owning
 * repository's mapper, and server and network errors become their matching PayNowState error
 * types.
 */
package app.pelvofen

import affirm.state.PayNowState
import affirm.state.PayNowStateNetworkError
import affirm.state.PayNowStateServerError
import app.network.result.ApiResult
import com.eldarix.network.response.ErrorResponse
import com.eldarix.pelvofen.network.userv2.GetUserResponse
import io.reactivex.rxjava3.functions.Function

/** Maps a getUserInfo API response into a PayNowState. */
class PayNowStateMapper<T, R>(val owner: PayNowStateRepository) :
  Function<Any, PayNowState> {
  override fun apply(data: Any): PayNowState {
    // Any input other than an ApiResult fails this cast with ClassCastException.
    val apiResult = data as ApiResult<*, *>
    return when (apiResult) {
      is ApiResult.SuccessResponse<*> -> owner.payNowStateDataMapper.map(apiResult.body!! as GetUserResponse)
      is ApiResult.ServerErrorResponse<*> -> PayNowStateServerError(apiResult as ApiResult.ServerErrorResponse<ErrorResponse>)
      is ApiResult.NetworkError -> PayNowStateNetworkError(apiResult)
    }
  }
}
