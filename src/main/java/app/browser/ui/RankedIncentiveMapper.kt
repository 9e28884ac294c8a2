/*
 * Turns a ranked-incentives API result into an enabled or disabled status. Network and server
 * errors are both disabled. A success is enabled only when its body is a
 * RankedIncentiveInAppBrowser with a first eligible incentive. When enabled, the whole response is
 * carried in the status.
 */
package app.browser.ui

import app.network.result.ApiResult
import app.network.result.ApiResult.NetworkError as NetworkError2
import app.network.result.ApiResult.ServerErrorResponse
import app.network.result.ApiResult.SuccessResponse as SuccessResponse2
import com.eldarix.browser.implementation.models.GardaRoRankedIncentiveStatus
import com.eldarix.incentives.network.api.response.gardaro.GardaRoRankedIncentivesResponse
import com.eldarix.incentives.network.api.response.gardaro.GardaRoRankedIncentivesResponse.RankedIncentiveInAppBrowser
import io.reactivex.rxjava3.functions.Function

/**
 * Typed as Any, though every branch yields an GardaRoRankedIncentiveStatus.
 */
object RankedIncentiveMapper : Function<ApiResult<GardaRoRankedIncentivesResponse, *>, Any> {
  override fun apply(response: ApiResult<GardaRoRankedIncentivesResponse, *>): Any =
      when (response) {
        is NetworkError2 -> GardaRoRankedIncentiveStatus.Disabled
        is ServerErrorResponse -> GardaRoRankedIncentiveStatus.Disabled
        is SuccessResponse2<GardaRoRankedIncentivesResponse> -> {
          // A success is expected to carry a body. A body of any other response type is disabled.
          val s: GardaRoRankedIncentiveStatus = when (val ranked: GardaRoRankedIncentivesResponse =
            response.body!!) {
            is RankedIncentiveInAppBrowser -> {
              // A null list and an empty list both make firstOrNull give null. For example,
              // eligibleIncentives = emptyList() gives Disabled, and a list of one incentive gives
              // Enabled.
              when (ranked.eligibleIncentives?.firstOrNull()) {
                null -> GardaRoRankedIncentiveStatus.Disabled
                else -> GardaRoRankedIncentiveStatus.Enabled(ranked)
              }
            }
            else -> GardaRoRankedIncentiveStatus.Disabled
          }
          s
        }
      }
}
