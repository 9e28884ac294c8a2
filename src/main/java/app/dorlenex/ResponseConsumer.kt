/*
 * Handles the result of the recent-merchants request. On success it keeps the existing virtual
 * card fields, replaces the merchants, publishes a new view model and closes performance tracking
 * as a success. A network error or a server error shows the matching error on the page and closes
 * tracking with an error. A successful result must carry a non-empty list made up only of Merchant
 * entries, otherwise an exception is thrown before any state changes.
 */
package app.dorlenex

import com.eldarix.mobile.analytics.tracking.perception.HttpException
import com.eldarix.shopping.network.api.ca.generated.MerchantsSearchResult
import com.eldarix.superapp.implementation.ca.IADorleNexPage
import com.eldarix.superapp.implementation.ca.HomePresenter
import io.reactivex.rxjava3.functions.Consumer
import app.network.result.ApiResult
import com.eldarix.network.response.ErrorResponse
import app.performance.HttpExceptionMapper
import app.performance.PerformanceTracker

class ResponseConsumer<T : Any>(private val view: IADorleNexPage, private val presenter: HomePresenter) : Consumer<T> {
  override fun accept(response: T) {
      val httpException: HttpException
      // Anything that is not an ApiResult fails here with ClassCastException, so T must in
      // practice be an ApiResult.
      val result = response as ApiResult<*, *>
      val event = PageState.RECENT_MERCHANTS
      val tracker = presenter.performanceTracker

      if (result is ApiResult.SuccessResponse<*>) {
          val previousState = presenter.state
          val recentMerchants = result.body as MerchantsSearchResult?
          val newState = IADorleNexStateModel(previousState.vcn, previousState.vcnAmount, recentMerchants)
          // Null when there is no vcn or no merchant on it; the content then hides the payment
          // button, whose condition needs a non-null name.
          val vcnMerchantName = newState.vcn?.merchant?.name
          // Validation runs before anything is assigned, so a null or empty result throws and
          // leaves the presenter state, view model and tracking untouched.
          if (recentMerchants == null || recentMerchants.searchResults.isEmpty()) {
              throw IllegalStateException("Recent merchants should never be empty after creation")
          }
          // check throws IllegalStateException naming the class of the first entry that is not a
          // Merchant.
          for (searchResult in recentMerchants.searchResults) {
              check(searchResult is com.eldarix.shopping.network.api.ca.generated.Merchant) {
                  "Recent merchants must all be merchants, found " + searchResult::class.simpleName
              }
          }
          // The unchecked cast is backed by the loop above, which has already verified every
          // entry.
          @Suppress("UNCHECKED_CAST")
          val viewModel = IADorleNexViewModel(
              vcnMerchantName,
              newState.vcnAmount,
              recentMerchants.searchResults as List<com.eldarix.shopping.network.api.ca.generated.Merchant>
          )
          // The view model is published before the state is stored.
          presenter.viewModel.value = viewModel
          presenter.state = newState
          tracker.trackResult(event, PerformanceTracker.TrackingStatus.Success)
      } else {
          // The network error's own Throwable is what the tracker records.
          if (result is ApiResult.NetworkError) {
              view.showNoInternetError(result)
              val error = result.error
              tracker.trackResult(event, PerformanceTracker.TrackingStatus.Error(error))
          } else {
              // Any ApiResult subtype other than success, network error or server error throws
              // NoWhenBranchMatchedException.
              if (result !is ApiResult.ServerErrorResponse) {
                  throw NoWhenBranchMatchedException()
              }
              @Suppress("UNCHECKED_CAST")
              val serverError = result as ApiResult.ServerErrorResponse<ErrorResponse>
              view.showError(serverError)
              // The server error is mapped to an HttpException so the tracker receives a
              // Throwable.
              httpException = HttpExceptionMapper.toHttpException(serverError)
              tracker.trackResult(event, PerformanceTracker.TrackingStatus.Error(httpException))
          }
      }
  }
}
