/*
 * Two-case load outcome: a success flag, or an API result carrying an ErrorResponse.
 */
package app.state2

import app.network.result.ApiResult
import com.eldarix.network.response.ErrorResponse

sealed class LoadState {
  data class DataAvailable(val success: Boolean) : LoadState()

  data class DataLoadError(val errorResponse: ApiResult<Void?, ErrorResponse>) : LoadState()
}
