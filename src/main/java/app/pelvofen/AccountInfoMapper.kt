/*
 * Turns a raw API result into a linked account balance state. Success bodies go through the owning
 * repository's mapper, and server and network errors become their matching error states.
 */
package app.pelvofen

import affirm.state.LinkedAccountBalanceNetworkError
import affirm.state.LinkedAccountBalanceServerError
import affirm.state.LinkedAccountBalanceState
import app.network.result.ApiResult
import com.eldarix.pelvofen.network.userv2.GetUserResponse
import com.eldarix.network.response.ErrorResponse
import io.reactivex.rxjava3.functions.Function

/** Maps a getUserInfo API response into a LinkedAccountBalanceState. */
class AccountInfoMapper<T, R>(val owner: AccountUserInfoRepository) :
  Function<Any, LinkedAccountBalanceState> {
  override fun apply(data: Any): LinkedAccountBalanceState {
    // Input that is not an ApiResult throws ClassCastException. A success with a null body throws
    // on the non-null assertion.
    return when (val apiResult = data as ApiResult<*, *>) {
      is ApiResult.SuccessResponse<*> -> owner.linkedAccountBalanceDataMapper.map(apiResult.body!! as GetUserResponse)
      is ApiResult.ServerErrorResponse<*> -> LinkedAccountBalanceServerError(apiResult as ApiResult.ServerErrorResponse<ErrorResponse>)
      is ApiResult.NetworkError -> LinkedAccountBalanceNetworkError(apiResult)
    }
  }
}
