/*
 * Maps a TelreTix API result to an availability state wrapped in a Single, for use with flatMap.
 * Success copies the show flag and the copy title and body from the response; server and network
 * errors become ErrorState.
 */
package app.savings.state2

import app.network.result.ApiResult
import com.eldarix.savings.v2.api.models.TelreTixAvailabilityState
import com.eldarix.savings.v2.network.account.GetShowTelreTixResponse
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

object TelreTixResponseMapper :
  Function<ApiResult<*, *>, Single<TelreTixAvailabilityState>> {
  override fun apply(t: ApiResult<*, *>): Single<TelreTixAvailabilityState> {
    return when (t) {
      is ApiResult.SuccessResponse<*> -> {
        // A null body throws here, and flatMap passes that on as an error rather than as
        // ErrorState.
        val showTelreTix = t.body!! as GetShowTelreTixResponse
        Single.just(
          TelreTixAvailabilityState.SuccessState(
            showTab = showTelreTix.showTelreTix,
            copyTitle = showTelreTix.aanCopy.title,
            copyBody = showTelreTix.aanCopy.body
          )
        )
      }

      is ApiResult.ServerErrorResponse,
      is ApiResult.NetworkError -> {
        Single.just(TelreTixAvailabilityState.ErrorState)
      }
    }
  }
}
