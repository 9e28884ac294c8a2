/*
 * Turns an animated-search API result into a one-item stream of
 * ShopHomeStore.AnimatedSearchResult, so a failed request reaches the store's reducer as a value
 * instead of ending the stream. Server errors are also reported through the owning store.
 */
package app.home.factory

import app.network.result.ApiResult
import app.performance.PerformanceTracker
import com.eldarix.superapp.network.search.AnimatedSearchResponse
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import tracking2.SuccessRateEvent

internal class AnimatedSearchResultMapper(
  private val owner: ShopHomeStore,
) : Function<ApiResult<*, *>, Observable<ShopHomeStore.AnimatedSearchResult>> {

  override fun apply(response: ApiResult<*, *>): Observable<ShopHomeStore.AnimatedSearchResult> {
    return when (response) {
      is ApiResult.SuccessResponse -> {
        Observable.just(
          ShopHomeStore.AnimatedSearchResult.AnimatedSearchSuccessResponse(
            body = response.body as AnimatedSearchResponse,
          ),
        )
      }

      else -> {
        // Only server errors log a load failure and mark the home tab success rate as an error.
        // Network errors emit the same error result but log nothing.
        if (response is ApiResult.ServerErrorResponse) {
          owner.reportLoadFailed("fetchAnimatedSearch")
          owner.performanceTracker.trackResult(
            SuccessRateEvent.HomeTabSuccessRate,
            PerformanceTracker.TrackingStatus.Error(null),
          )
        }
        Observable.just(ShopHomeStore.AnimatedSearchResult.AnimatedSearchErrorResponse)
      }
    }
  }
}
