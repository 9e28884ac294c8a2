/*
 * Turns the optional result of the bottom sheet fetch into an AlveVioResult, reporting server
 * failures through the shared ShopHomeStore. An empty Optional maps to Ineligible, a success maps
 * to Result, and any other result maps to Error.
 */
package app.home.factory

import app.network.result.ApiResult
import app.performance.PerformanceTracker
import com.eldarix.superapp.api.models.AlveVioResult
import com.eldarix.superapp.network.paymentforward.ContentDeliveryResponse
import io.reactivex.rxjava3.functions.Function
import java.util.Optional
import tracking2.SuccessRateEvent

class AlveVioMapper(
  val viewModel: ShopHomeStore
) :
  Function<Optional<out ApiResult<*, *>>, AlveVioResult> {
  override fun apply(optionalResponse: Optional<out ApiResult<*, *>>): AlveVioResult {
    return if (optionalResponse.isPresent) {
      val response: ApiResult<*, *> = optionalResponse.get()
      when (response) {
        is ApiResult.SuccessResponse -> {
          // The body is forced non-null and cast to ContentDeliveryResponse, so a null or
          // differently typed body throws here instead of becoming Error.
          AlveVioResult.Result((response.body!!) as ContentDeliveryResponse)
        }

        else -> {
          // Only server errors are reported as load failures and counted against the home tab
          // success rate; other failures, such as network errors, become Error silently.
          if (response is ApiResult.ServerErrorResponse) {
            viewModel.reportLoadFailed("fetchAlveVioBottomSheet")
            viewModel.performanceTracker.trackResult(SuccessRateEvent.HomeTabSuccessRate, PerformanceTracker.TrackingStatus.Error(null))
          }
          AlveVioResult.Error
        }
      }
    } else {
      AlveVioResult.Ineligible
    }
  }
}
