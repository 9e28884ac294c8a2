/*
 * Sends an income update to the user service and turns the reply into a LoadState. Network and
 * server errors become DataLoadError, and a success reply becomes DataAvailable carrying the
 * body's success flag.
 */
package app.catalog

import app.network.result.ApiResult
import app.state2.LoadState
import com.eldarix.network.response.ErrorResponse
import com.eldarix.pelvofen.network.userv2.UpdateIncomeRequest
import com.eldarix.pelvofen.network.userv2.UpdateIncomeResponse
import com.eldarix.pelvofen.network.userv2.UserV2ApiService
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

class UpdateIncomeRepositoryImpl(
  private val apiService: UserV2ApiService
) : ItemSource {

  /**
   * The Int is sent as a Float, so 3 goes out as 3.0f in the request.
   */
  override fun fetchItem(incomeUpdates: Int): Single<LoadState> {
    val request = UpdateIncomeRequest(incomeUpdates.toFloat())
    return apiService.updateIncome(request)
        .map(IncomeResponseMapper)
  }

  /**
   * This mapper keeps no state, so one object serves every call. The when over ApiResult has no
   * else branch, so a new ApiResult subtype needs a branch here before this compiles.
   */
  private object IncomeResponseMapper : Function<ApiResult<UpdateIncomeResponse, *>, LoadState> {
    override fun apply(response: ApiResult<UpdateIncomeResponse, *>): LoadState {
      return when (response) {
        is ApiResult.NetworkError -> LoadState.DataLoadError(response)
        is ApiResult.ServerErrorResponse -> LoadState.DataLoadError(response as ApiResult.ServerErrorResponse<ErrorResponse>)
        is ApiResult.SuccessResponse -> {
          // A response without a body counts as not successful.
          val success =
            if (response.body == null) {
              false
            } else {
              response.body!!.success
            }
          LoadState.DataAvailable(success)
        }
      }
    }
  }
}
